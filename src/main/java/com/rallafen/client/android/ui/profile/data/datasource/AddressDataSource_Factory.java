/*
 * Builds AddressDataSource objects: each get asks the stored AddressApi provider for an API
 * instance and hands it to newInstance, which calls the data source constructor.
 */
package com.rallafen.client.android.ui.profile.data.datasource;

import com.rallafen.client.android.ui.profile.data.api.AddressApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDataSource_Factory implements Factory<AddressDataSource> {
  private final Provider<AddressApi> addressApiProvider;

  public AddressDataSource_Factory(Provider<AddressApi> addressApiProvider) {
    this.addressApiProvider = addressApiProvider;
  }

  @Override
  public AddressDataSource get() {
    return newInstance(addressApiProvider.get());
  }

  /**
   * Only stores the provider, and no AddressApi is requested until get is called.
   */
  public static AddressDataSource_Factory create(Provider<AddressApi> addressApiProvider) {
    return new AddressDataSource_Factory(addressApiProvider);
  }

  public static AddressDataSource newInstance(AddressApi addressApi) {
    return new AddressDataSource(addressApi);
  }
}
