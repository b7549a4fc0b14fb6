/*
 * Injects a VerificationActivity with its DaggerAppCompatActivity injector, then its
 * viewModelFactory, then its appSharedRepository. The constructor holds the three providers, and
 * injectMembers reads each once per call and writes the results in that order. The static inject
 * methods allow one field to be written without the others.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public VerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<VerificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new VerificationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    // The base injector is written first. A provider failure later in the sequence leaves the
    // activity partly injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs only if the factory step succeeded, since the calls are sequential with no error
    // handling.
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  public static void injectViewModelFactory(VerificationActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigns directly, so null passes through and overwrites any existing factory.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedRepository(VerificationActivity instance,
      AppSharedRepository appSharedRepository) {
    // Unconditional write. A second injection replaces the repository with whatever the provider
    // returns then.
    instance.appSharedRepository = appSharedRepository;
  }
}
