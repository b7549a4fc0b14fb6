/*
 * Fills the injectable fields of a RepliesFragment. It keeps a provider for the Android injector
 * and one for the view-model factory. Each injectMembers call draws one value from each provider
 * and assigns them, the Android injector first via the DaggerFragment helper and the view-model
 * factory second.
 */
package com.rallafen.client.android.ui.requestDetails.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RepliesFragment_MembersInjector implements MembersInjector<RepliesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RepliesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only stores the two providers. Values are drawn from them later, inside injectMembers.
   */
  public static MembersInjector<RepliesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RepliesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RepliesFragment instance) {
    // Sets the base fragment's injector before the subclass field. Both are in place once this
    // method returns.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RepliesFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write that accepts null and requires the field to be non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
