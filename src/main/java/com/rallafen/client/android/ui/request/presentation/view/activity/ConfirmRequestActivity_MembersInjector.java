/*
 * Injects ConfirmRequestActivity. Unlike the other request activity injectors, it takes and
 * applies the AppSharedRepository before the ViewModelFactory, and its constructor and create()
 * expect the providers in that order. injectMembers sets the dispatching Android injector through
 * the base helper first, and each value is read from its provider at call time.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConfirmRequestActivity_MembersInjector implements MembersInjector<ConfirmRequestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The parameter order here differs from the other activity injectors: repository provider
   * second, factory provider third.
   */
  public ConfirmRequestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmRequestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmRequestActivity_MembersInjector(androidInjectorProvider, appSharedRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmRequestActivity instance) {
    // Base-class injection runs first, then the repository and the factory.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the field must not be private.
   */
  public static void injectAppSharedRepository(ConfirmRequestActivity instance,
      AppSharedRepository appSharedRepository) {
    instance.appSharedRepository = appSharedRepository;
  }

  /**
   * Factory assignment runs after the repository, following the order used in injectMembers.
   */
  public static void injectViewModelFactory(ConfirmRequestActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
