/*
 * Injects a RequestTrackingActivity in two steps: the DispatchingAndroidInjector its
 * DaggerAppCompatActivity base holds, then the activity's viewModelFactory field. The static
 * create and injectViewModelFactory let callers build the injector or set the single field without
 * going through injectMembers.
 */
package com.rallafen.client.android.ui.tracking.presentation.view;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RequestTrackingActivity_MembersInjector implements MembersInjector<RequestTrackingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RequestTrackingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RequestTrackingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RequestTrackingActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequestTrackingActivity instance) {
    // Order matters only for failures. The injector is assigned first, so an exception from the
    // second provider leaves a half-injected activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RequestTrackingActivity instance,
      ViewModelFactory viewModelFactory) {
    // Stores the factory exactly as passed, null included. The activity's field must be reachable
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
