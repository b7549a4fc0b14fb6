/*
 * Supplies MapsRepository objects to Dagger by passing a MapsApiServices from a Provider to the
 * repository constructor. get() resolves the services on each call; newInstance builds a
 * repository from services the caller already holds.
 */
package com.rallafen.client.android.ui.tracking.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsRepository_Factory implements Factory<MapsRepository> {
  private final Provider<MapsApiServices> mapsApiServicesProvider;

  public MapsRepository_Factory(Provider<MapsApiServices> mapsApiServicesProvider) {
    this.mapsApiServicesProvider = mapsApiServicesProvider;
  }

  @Override
  public MapsRepository get() {
    // Each call builds a fresh repository; any sharing of the services object comes from the
    // provider's binding.
    return new MapsRepository(mapsApiServicesProvider.get());
  }

  public static MapsRepository_Factory create(Provider<MapsApiServices> mapsApiServicesProvider) {
    return new MapsRepository_Factory(mapsApiServicesProvider);
  }

  public static MapsRepository newInstance(MapsApiServices mapsApiServices) {
    return new MapsRepository(mapsApiServices);
  }
}
