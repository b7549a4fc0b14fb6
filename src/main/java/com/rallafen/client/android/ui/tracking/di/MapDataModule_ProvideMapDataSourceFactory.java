/*
 * Exposes the module's provideMapDataSource method to Dagger as a Factory of MapsRepository. get()
 * resolves a MapsApiServices from its provider, then passes it with the stored module to the
 * static helper. The helper calls the module and rejects a null result before returning.
 */
package com.rallafen.client.android.ui.tracking.di;

import com.rallafen.client.android.ui.tracking.data.MapsApiServices;
import com.rallafen.client.android.ui.tracking.data.MapsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapDataModule_ProvideMapDataSourceFactory implements Factory<MapsRepository> {
  private final MapDataModule module;

  private final Provider<MapsApiServices> mapsApiServicesProvider;

  public MapDataModule_ProvideMapDataSourceFactory(MapDataModule module,
      Provider<MapsApiServices> mapsApiServicesProvider) {
    this.module = module;
    this.mapsApiServicesProvider = mapsApiServicesProvider;
  }

  @Override
  public MapsRepository get() {
    // The services are resolved before the module method runs, so a failure building them surfaces
    // before any repository code executes.
    return provideMapDataSource(module, mapsApiServicesProvider.get());
  }

  public static MapDataModule_ProvideMapDataSourceFactory create(MapDataModule module,
      Provider<MapsApiServices> mapsApiServicesProvider) {
    return new MapDataModule_ProvideMapDataSourceFactory(module, mapsApiServicesProvider);
  }

  public static MapsRepository provideMapDataSource(MapDataModule instance,
      MapsApiServices mapsApiServices) {
    // A null from the module raises a NullPointerException with this message instead of a null
    // repository.
    return Preconditions.checkNotNull(instance.provideMapDataSource(mapsApiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
