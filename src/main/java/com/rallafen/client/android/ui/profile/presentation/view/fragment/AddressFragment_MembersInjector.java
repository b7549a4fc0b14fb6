/*
 * Injects an AddressFragment with two values. The dispatching Android injector is set through the
 * DaggerFragment helper, and viewModelFactory is written straight into the fragment. Both come
 * from providers read once per injectMembers call. Unlike the other fragment injectors here, this
 * one sets no shared-preference repository.
 */
package com.rallafen.client.android.ui.profile.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // The superclass injector field is set first, then the fragment's own field. Each get() here
    // runs on every injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddressFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must not be private in AddressFragment. A null factory is
    // stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
