/*
 * Creates OffersDataSource objects: on every get call it pulls an OffersApi from the stored
 * provider and hands it to the data source's constructor through newInstance.
 */
package com.rallafen.client.android.ui.offers.data.datasource;

import com.rallafen.client.android.ui.offers.data.api.OffersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersDataSource_Factory implements Factory<OffersDataSource> {
  private final Provider<OffersApi> offersApiProvider;

  public OffersDataSource_Factory(Provider<OffersApi> offersApiProvider) {
    this.offersApiProvider = offersApiProvider;
  }

  @Override
  public OffersDataSource get() {
    return newInstance(offersApiProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on each call, and the provider is not invoked until
   * get.
   */
  public static OffersDataSource_Factory create(Provider<OffersApi> offersApiProvider) {
    return new OffersDataSource_Factory(offersApiProvider);
  }

  public static OffersDataSource newInstance(OffersApi offersApi) {
    return new OffersDataSource(offersApi);
  }
}
