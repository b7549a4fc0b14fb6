/*
 * Injects an AuctionComingFragment by pulling one value from each held provider per injectMembers
 * call. The Android injector goes to the DaggerFragment base class through that class's helper,
 * and the view model factory goes into the fragment's own field. The static injectViewModelFactory
 * lets a caller that already holds a factory set it without any provider.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AuctionComingFragment_MembersInjector
    implements MembersInjector<AuctionComingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AuctionComingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuctionComingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AuctionComingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuctionComingFragment instance) {
    // The parent class owns the android injector field, so its own helper sets it before the
    // subclass field is filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuctionComingFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment from this class means viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
