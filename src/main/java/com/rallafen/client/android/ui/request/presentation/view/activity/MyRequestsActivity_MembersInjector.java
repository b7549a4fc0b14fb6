/*
 * Injects MyRequestsActivity, which declares no fields of its own to inject, so injectMembers only
 * sets the dispatching Android injector through the DaggerAppCompatActivity helper, using a value
 * read from the provider at call time.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyRequestsActivity_MembersInjector implements MembersInjector<MyRequestsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyRequestsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MyRequestsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyRequestsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyRequestsActivity instance) {
    // The activity can inject its children only after this value is in place.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
