/*
 * Fills three fields of a ForgotPasswordActivity, in a fixed order. First the
 * DispatchingAndroidInjector through the DaggerAppCompatActivity helper, then viewModelFactory,
 * then appSharedRepository. The three providers are stored at construction, and each is asked for
 * a value exactly once per injectMembers call. The static inject methods let a caller set one
 * field alone.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new ForgotPasswordActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Steps run in sequence. An exception from a later provider leaves earlier fields already
    // assigned and later ones untouched.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The shared repository comes last. If the view model factory provider throws, this field is
    // never set.
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  public static void injectViewModelFactory(ForgotPasswordActivity instance,
      ViewModelFactory viewModelFactory) {
    // A bare field write: null is stored as is and no earlier value is checked.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedRepository(ForgotPasswordActivity instance,
      AppSharedRepository appSharedRepository) {
    // Overwrites appSharedRepository unconditionally. Repeated injection replaces it with the
    // provider's latest value.
    instance.appSharedRepository = appSharedRepository;
  }
}
