/*
 * Injects a DraftRequestsFragment the same way as the other fragment injectors. It holds a
 * provider for the Android injector and one for the view-model factory. On every injectMembers
 * call it pulls a value from each provider and writes it into the fragment.
 */
package com.rallafen.client.android.ui.request.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DraftRequestsFragment_MembersInjector implements MembersInjector<DraftRequestsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DraftRequestsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does nothing beyond wrapping the two providers. No values are requested from them at this
   * point.
   */
  public static MembersInjector<DraftRequestsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DraftRequestsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DraftRequestsFragment instance) {
    // The inherited android-injector field is filled through the DaggerFragment helper before the
    // subclass field. A failure in the first provider therefore leaves viewModelFactory unset.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DraftRequestsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write with no null check. It can be called on its own to set the factory
    // without touching the Android injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
