/*
 * Builds MapsViewModel objects from a MapsRepository provider: get pulls one repository and passes
 * it to newInstance, which calls the constructor directly.
 */
package com.rallafen.client.android.ui.tracking.presentation;

import com.rallafen.client.android.ui.tracking.data.MapsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  private final Provider<MapsRepository> mapsRepositoryProvider;

  public MapsViewModel_Factory(Provider<MapsRepository> mapsRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
  }

  @Override
  public MapsViewModel get() {
    // The provider is queried on every call, so each get builds a new view model around whatever
    // repository the provider returns.
    return newInstance(mapsRepositoryProvider.get());
  }

  public static MapsViewModel_Factory create(Provider<MapsRepository> mapsRepositoryProvider) {
    return new MapsViewModel_Factory(mapsRepositoryProvider);
  }

  public static MapsViewModel newInstance(MapsRepository mapsRepository) {
    return new MapsViewModel(mapsRepository);
  }
}
