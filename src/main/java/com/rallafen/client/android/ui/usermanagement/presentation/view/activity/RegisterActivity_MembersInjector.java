/*
 * Fills three fields of a RegisterActivity. The DispatchingAndroidInjector goes in first through
 * the DaggerAppCompatActivity helper, then appSharedRepository, then viewModelFactory. Here the
 * repository comes before the factory, and the constructor and create take the providers in that
 * same order. Each provider is queried once per injectMembers call.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Arguments must follow the repository-then-factory order. Swapped providers of matching
    // generic type would not compile, but the order differs from the other activity injectors.
    return new RegisterActivity_MembersInjector(androidInjectorProvider, appSharedRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The repository is assigned before the factory. An exception from the factory provider leaves
    // the repository set but the factory unset.
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppSharedRepository(RegisterActivity instance,
      AppSharedRepository appSharedRepository) {
    // A plain field write with no null check. The field must be reachable from this package.
    instance.appSharedRepository = appSharedRepository;
  }

  public static void injectViewModelFactory(RegisterActivity instance,
      ViewModelFactory viewModelFactory) {
    // Stores the factory as given. Re-running injectMembers replaces it with the provider's
    // current value.
    instance.viewModelFactory = viewModelFactory;
  }
}
