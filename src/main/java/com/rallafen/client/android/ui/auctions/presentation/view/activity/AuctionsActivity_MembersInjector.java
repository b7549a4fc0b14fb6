/*
 * Injects AuctionsActivity, whose only injected member is the Android injector it inherits from
 * DaggerAppCompatActivity. That injector is taken from the provider each time injectMembers runs.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AuctionsActivity_MembersInjector implements MembersInjector<AuctionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AuctionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AuctionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AuctionsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AuctionsActivity instance) {
    // Delegates to the superclass's injector helper, because this activity declares no injected
    // fields of its own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
