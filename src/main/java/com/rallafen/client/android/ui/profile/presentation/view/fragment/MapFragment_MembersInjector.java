/*
 * Injects a MapFragment. injectMembers takes one value from each of three providers. The
 * DaggerFragment helper receives the dispatching Android injector first; viewModelFactory and
 * appSharedRepository are then assigned straight into the fragment. The static methods write one
 * field each, for callers that already hold the dependency.
 */
package com.rallafen.client.android.ui.profile.presentation.view.fragment;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public MapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new MapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Each injectMembers call queries all three providers once. Whether two fragments share a
    // factory or repository is decided by the bindings' scopes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  public static void injectViewModelFactory(MapFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field assignment, so the fragment's field must be accessible from this package. A
    // null value is kept as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedRepository(MapFragment instance,
      AppSharedRepository appSharedRepository) {
    // appSharedRepository is set last and is likewise stored without a null check. The field must
    // not be private.
    instance.appSharedRepository = appSharedRepository;
  }
}
