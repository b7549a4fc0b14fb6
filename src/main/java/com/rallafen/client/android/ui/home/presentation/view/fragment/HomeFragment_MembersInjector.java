/*
 * Fills the injectable fields of a HomeFragment. The constructor keeps three providers, and
 * injectMembers pulls one value from each and writes it onto the fragment. The Android injector is
 * set first through the DaggerFragment helper, then the shared repository, then the view model
 * factory. Nothing is cached here, so each injectMembers call asks every provider again.
 */
package com.rallafen.client.android.ui.home.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AppSharedRepository> appSharedRepositoryProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AppSharedRepository> appSharedRepositoryProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, appSharedRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The inherited Android injector is written before the fragment's own two fields, which then
    // follow in a fixed order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These setters are static, so a single field can be set on a fragment without an injector
   * instance. They write the field directly, so that field cannot be private.
   */
  public static void injectAppSharedRepository(HomeFragment instance,
      AppSharedRepository appSharedRepository) {
    instance.appSharedRepository = appSharedRepository;
  }

  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
