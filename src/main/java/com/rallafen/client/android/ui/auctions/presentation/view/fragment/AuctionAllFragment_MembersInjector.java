/*
 * Fills the injectable fields of an AuctionAllFragment in two steps: first the Android injector
 * used by its DaggerFragment base class, then the fragment's own view model factory. Both values
 * come from providers fixed at construction, and each injectMembers call asks each provider again,
 * so the providers' scoping decides whether fragments share instances.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AuctionAllFragment_MembersInjector
    implements MembersInjector<AuctionAllFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AuctionAllFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuctionAllFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AuctionAllFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuctionAllFragment instance) {
    // The base-class field is set through the DaggerFragment helper, since that field belongs to
    // the parent class rather than to AuctionAllFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuctionAllFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must not be private in AuctionAllFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
