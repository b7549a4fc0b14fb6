/*
 * Fills the injectable fields of a RequestDetailsActivity from two stored providers. injectMembers
 * reads both providers on every call. It first sets the inherited Android injector through the
 * DaggerAppCompatActivity helper, not the fragment one, because the activity derives from that
 * base. It then writes the activity's viewModelFactory field.
 */
package com.rallafen.client.android.ui.requestDetails.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RequestDetailsActivity_MembersInjector implements MembersInjector<RequestDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RequestDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the providers in a new injector without calling either one.
   */
  public static MembersInjector<RequestDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RequestDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequestDetailsActivity instance) {
    // Uses the activity-specific helper. The inherited field is assigned before the activity's own
    // field.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RequestDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment, so the field cannot be private in the activity. No null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
