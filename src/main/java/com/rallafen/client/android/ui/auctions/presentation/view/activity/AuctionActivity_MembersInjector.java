/*
 * Fills the injected fields of AuctionActivity. injectMembers first sets the Android injector
 * inherited from DaggerAppCompatActivity, then sets viewModelFactory. Each value is fetched from
 * its provider at injection time. The static helper assigns the field directly, so it needs at
 * least package access to it.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AuctionActivity_MembersInjector implements MembersInjector<AuctionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AuctionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuctionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AuctionActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuctionActivity instance) {
    // The inherited androidInjector is set before the activity's own field, following the
    // superclass-first order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuctionActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, without a null check, so whatever the provider returned is
    // stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
