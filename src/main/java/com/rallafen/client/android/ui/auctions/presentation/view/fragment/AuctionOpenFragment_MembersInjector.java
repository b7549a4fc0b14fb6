/*
 * Supplies an AuctionOpenFragment with its dependencies. The constructor or create stores two
 * providers, and each injectMembers call fetches a value from each of them. The first value
 * becomes the DaggerFragment base class's Android injector and the second becomes the fragment's
 * view model factory.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AuctionOpenFragment_MembersInjector
    implements MembersInjector<AuctionOpenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AuctionOpenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuctionOpenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AuctionOpenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuctionOpenFragment instance) {
    // The injector field sits in the DaggerFragment parent, so it is set through that class's
    // helper rather than directly here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuctionOpenFragment instance,
      ViewModelFactory viewModelFactory) {
    // This direct write only compiles if viewModelFactory is not private in AuctionOpenFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
