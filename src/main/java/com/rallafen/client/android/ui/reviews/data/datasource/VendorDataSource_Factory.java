/*
 * Supplies VendorDataSource objects to Dagger by wrapping a VendorApi taken from a Provider. The
 * api is fetched only when get() runs, not when the factory is built, so creating the factory
 * costs nothing; newInstance accepts an api the caller already has.
 */
package com.rallafen.client.android.ui.reviews.data.datasource;

import com.rallafen.client.android.ui.reviews.data.api.VendorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VendorDataSource_Factory implements Factory<VendorDataSource> {
  private final Provider<VendorApi> apiProvider;

  public VendorDataSource_Factory(Provider<VendorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VendorDataSource get() {
    return new VendorDataSource(apiProvider.get());
  }

  public static VendorDataSource_Factory create(Provider<VendorApi> apiProvider) {
    return new VendorDataSource_Factory(apiProvider);
  }

  public static VendorDataSource newInstance(VendorApi api) {
    return new VendorDataSource(api);
  }
}
