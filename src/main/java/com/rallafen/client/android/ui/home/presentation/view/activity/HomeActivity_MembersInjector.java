/*
 * Fills the injectable fields of a HomeActivity from four providers. On each call, injectMembers
 * sets the android injector through the base activity helper, then the shared repository, the
 * banner adapter and the view model factory, asking each provider once.
 */
package com.rallafen.client.android.ui.home.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.home.presentation.view.adapter.BannerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  /**
   * If this provider is a BannerAdapter_Factory, each injection receives a fresh adapter, because
   * that factory builds a new one on every get.
   */
  private final Provider<BannerAdapter> bannersAdapterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<BannerAdapter> bannersAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
    this.bannersAdapterProvider = bannersAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<BannerAdapter> bannersAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, appSharedRepositoryProvider, bannersAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The android injector field lives on DaggerAppCompatActivity, so it is set through that
    // class's helper. It comes first, though none of the four assignments reads another.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
    injectBannersAdapter(instance, bannersAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes a field directly, so appSharedRepository, bannersAdapter and
   * viewModelFactory on HomeActivity must stay visible within this package. These setters also let
   * a caller supply a single dependency without any provider.
   */
  public static void injectAppSharedRepository(HomeActivity instance,
      AppSharedRepository appSharedRepository) {
    instance.appSharedRepository = appSharedRepository;
  }

  public static void injectBannersAdapter(HomeActivity instance, BannerAdapter bannersAdapter) {
    instance.bannersAdapter = bannersAdapter;
  }

  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
