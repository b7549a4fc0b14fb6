/*
 * Exposes the module's provideMapApi method to Dagger as a Factory of MapsApiServices. get()
 * fetches a Retrofit from its provider and hands it, with the stored module, to the static
 * provideMapApi helper, which calls the module and refuses a null result.
 */
package com.rallafen.client.android.ui.tracking.di;

import com.rallafen.client.android.ui.tracking.data.MapsApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapDataModule_ProvideMapApiFactory implements Factory<MapsApiServices> {
  private final MapDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MapDataModule_ProvideMapApiFactory(MapDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapsApiServices get() {
    return provideMapApi(module, retrofitProvider.get());
  }

  public static MapDataModule_ProvideMapApiFactory create(MapDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MapDataModule_ProvideMapApiFactory(module, retrofitProvider);
  }

  public static MapsApiServices provideMapApi(MapDataModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.provideMapApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
