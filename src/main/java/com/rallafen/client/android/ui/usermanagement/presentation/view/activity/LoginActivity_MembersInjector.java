/*
 * Injects a LoginActivity with three values: the DispatchingAndroidInjector for its
 * DaggerAppCompatActivity base, the viewModelFactory, and the appSharedRepository. injectMembers
 * pulls each from its own provider once and assigns them in that order. The static helpers let
 * callers write either activity field by itself.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base injector is set before the activity's fields. A provider that throws midway leaves
    // the earlier assignments in place.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The repository is fetched only after the factory has been assigned, so a failure in the
    // factory provider skips it.
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance, ViewModelFactory viewModelFactory) {
    // Stores whatever is passed, null included, straight into the activity's field.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedRepository(LoginActivity instance,
      AppSharedRepository appSharedRepository) {
    // No check on the argument. Calling injectMembers again replaces the field with a fresh
    // provider value.
    instance.appSharedRepository = appSharedRepository;
  }
}
