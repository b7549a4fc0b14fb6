/*
 * Fills the injected fields of a WalletActivity from three providers. injectMembers first sets the
 * DispatchingAndroidInjector through the DaggerAppCompatActivity injector, then the
 * ViewModelFactory and AppSharedRepository fields through the static helpers, and create builds
 * the injector from the same providers. The fields are written directly, so they must stay visible
 * to this package rather than private.
 */
package com.rallafen.client.android.ui.wallet.presentation.view;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public WalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new WalletActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The base-class injector runs first so the inherited android injector is set before the
    // activity's own fields, and each provider is read once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  /**
   * These static helpers set one field on their own, without building the whole injector.
   */
  public static void injectViewModelFactory(WalletActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedRepository(WalletActivity instance,
      AppSharedRepository appSharedRepository) {
    instance.appSharedRepository = appSharedRepository;
  }
}
