/*
 * Fills the injectable fields of an OffersFragment from four providers held since construction.
 * injectMembers first sets the inherited Android injector through the DaggerFragment helper. It
 * then sets the banner adapter, the offers adapter and the view model factory, asking each
 * provider once per call. The static inject methods do the same single writes and can be used on
 * their own.
 */
package com.rallafen.client.android.ui.offers.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.ui.home.presentation.view.adapter.BannerAdapter;
import com.rallafen.client.android.ui.offers.presentation.view.adapter.OffersAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as the home package's BannerAdapter, so the banners on this screen use the same adapter
   * class as the home package.
   */
  private final Provider<BannerAdapter> bannersAdapterProvider;

  private final Provider<OffersAdapter> offersAdapterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OffersFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<BannerAdapter> bannersAdapterProvider, Provider<OffersAdapter> offersAdapterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannersAdapterProvider = bannersAdapterProvider;
    this.offersAdapterProvider = offersAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OffersFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<BannerAdapter> bannersAdapterProvider, Provider<OffersAdapter> offersAdapterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OffersFragment_MembersInjector(androidInjectorProvider, bannersAdapterProvider, offersAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    // The base class's injector is written first. The fragment's three own fields follow, each
    // from a separate provider call, so every injected fragment gets whatever each provider
    // returns at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBannersAdapter(instance, bannersAdapterProvider.get());
    injectOffersAdapter(instance, offersAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's bannersAdapter field must be visible from this
   * package.
   */
  public static void injectBannersAdapter(OffersFragment instance, BannerAdapter bannersAdapter) {
    instance.bannersAdapter = bannersAdapter;
  }

  public static void injectOffersAdapter(OffersFragment instance, OffersAdapter offersAdapter) {
    instance.offersAdapter = offersAdapter;
  }

  public static void injectViewModelFactory(OffersFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
