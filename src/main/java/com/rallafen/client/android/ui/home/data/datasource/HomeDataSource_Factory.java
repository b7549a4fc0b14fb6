/*
 * Creates HomeDataSource instances from a HomeApi supplied by a provider. The get method resolves
 * the provider on every call, so each data source receives whatever HomeApi the provider hands out
 * at that moment, while newInstance takes the api directly.
 */
package com.rallafen.client.android.ui.home.data.datasource;

import com.rallafen.client.android.ui.home.data.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataSource_Factory implements Factory<HomeDataSource> {
  private final Provider<HomeApi> homeApiProvider;

  public HomeDataSource_Factory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeDataSource get() {
    return newInstance(homeApiProvider.get());
  }

  public static HomeDataSource_Factory create(Provider<HomeApi> homeApiProvider) {
    return new HomeDataSource_Factory(homeApiProvider);
  }

  public static HomeDataSource newInstance(HomeApi homeApi) {
    return new HomeDataSource(homeApi);
  }
}
