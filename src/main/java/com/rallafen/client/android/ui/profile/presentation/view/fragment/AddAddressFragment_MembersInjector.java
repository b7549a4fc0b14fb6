/*
 * Populates an AddAddressFragment. injectMembers pulls one value from each of three providers. It
 * first sets the dispatching Android injector through the DaggerFragment helper, then writes
 * appSharedRepository, then viewModelFactory, straight into the fragment's fields. The static
 * inject methods expose each field write on its own, so a caller can set one dependency directly.
 */
package com.rallafen.client.android.ui.profile.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddAddressFragment_MembersInjector(androidInjectorProvider, appSharedRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddAddressFragment instance) {
    // The providers are read in the same order as the fields are set. Each call to get() may
    // return a new object unless the binding is scoped. Each injectMembers call triggers all three
    // reads.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppSharedRepository(AddAddressFragment instance,
      AppSharedRepository appSharedRepository) {
    // A direct assignment, so the fragment's appSharedRepository field must be non-private. Null
    // is stored as given.
    instance.appSharedRepository = appSharedRepository;
  }

  public static void injectViewModelFactory(AddAddressFragment instance,
      ViewModelFactory viewModelFactory) {
    // Same rule for viewModelFactory: the field must be visible to this package, and the value is
    // not checked before it is written.
    instance.viewModelFactory = viewModelFactory;
  }
}
