/*
 * Supplies VendorTransactionsDataSource objects to the dependency graph by wrapping whatever
 * VendorTransactionsApi the held provider returns. get builds a new data source on every call, and
 * newInstance does the same from an api the caller already holds.
 */
package com.rallafen.client.android.ui.chat.data.datasource;

import com.rallafen.client.android.ui.chat.data.api.VendorTransactionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VendorTransactionsDataSource_Factory
    implements Factory<VendorTransactionsDataSource> {
  private final Provider<VendorTransactionsApi> apiInterfaceProvider;

  public VendorTransactionsDataSource_Factory(
      Provider<VendorTransactionsApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public VendorTransactionsDataSource get() {
    // The api is fetched when get runs, not at construction.
    return new VendorTransactionsDataSource(apiInterfaceProvider.get());
  }

  public static VendorTransactionsDataSource_Factory create(
      Provider<VendorTransactionsApi> apiInterfaceProvider) {
    return new VendorTransactionsDataSource_Factory(apiInterfaceProvider);
  }

  public static VendorTransactionsDataSource newInstance(VendorTransactionsApi apiInterface) {
    return new VendorTransactionsDataSource(apiInterface);
  }
}
