/*
 * Fills the injectable fields of a ConfirmedRequestsFragment from two providers that are kept for
 * the injector's whole lifetime. Each injectMembers call reads a fresh value from both providers.
 * It sets the Android injector first, through the shared DaggerFragment helper, and then sets the
 * fragment's own view-model factory.
 */
package com.rallafen.client.android.ui.request.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmedRequestsFragment_MembersInjector implements MembersInjector<ConfirmedRequestsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConfirmedRequestsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static alternative to the constructor. Like the constructor, it only stores the providers, so
   * neither provider is queried until injectMembers runs.
   */
  public static MembersInjector<ConfirmedRequestsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmedRequestsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmedRequestsFragment instance) {
    // The base-class field is set before the fragment's own field, and both are assigned before
    // this method returns.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfirmedRequestsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory cannot be private in the fragment. A null
    // argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
