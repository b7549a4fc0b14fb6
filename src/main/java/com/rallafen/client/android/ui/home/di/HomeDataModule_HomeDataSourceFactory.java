/*
 * Produces a HomeDataSource by passing a HomeApi from its provider to the module's homeDataSource
 * method. The HomeApi provider can itself be a HomeDataModule_HomeApiFactory, which chains
 * Retrofit to HomeApi to HomeDataSource.
 */
package com.rallafen.client.android.ui.home.di;

import com.rallafen.client.android.ui.home.data.api.HomeApi;
import com.rallafen.client.android.ui.home.data.datasource.HomeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDataModule_HomeDataSourceFactory implements Factory<HomeDataSource> {
  private final HomeDataModule module;

  private final Provider<HomeApi> homeApiProvider;

  public HomeDataModule_HomeDataSourceFactory(HomeDataModule module,
      Provider<HomeApi> homeApiProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeDataSource get() {
    // The module is fixed at construction; only the api is fetched again on each get.
    return homeDataSource(module, homeApiProvider.get());
  }

  public static HomeDataModule_HomeDataSourceFactory create(HomeDataModule module,
      Provider<HomeApi> homeApiProvider) {
    return new HomeDataModule_HomeDataSourceFactory(module, homeApiProvider);
  }

  public static HomeDataSource homeDataSource(HomeDataModule instance, HomeApi api) {
    // A null from the module raises a NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.homeDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
