/*
 * Creates AuctionsDataSource instances for Dagger. The constructor only keeps the AuctionApi
 * provider. get() pulls a fresh AuctionApi from it on every call and passes that to newInstance.
 */
package com.rallafen.client.android.ui.auctions.data.datasource;

import com.rallafen.client.android.ui.auctions.data.api.AuctionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionsDataSource_Factory implements Factory<AuctionsDataSource> {
  private final Provider<AuctionApi> apiProvider;

  public AuctionsDataSource_Factory(Provider<AuctionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuctionsDataSource get() {
    // No caching happens here, so each call builds a new AuctionsDataSource.
    return newInstance(apiProvider.get());
  }

  public static AuctionsDataSource_Factory create(Provider<AuctionApi> apiProvider) {
    return new AuctionsDataSource_Factory(apiProvider);
  }

  public static AuctionsDataSource newInstance(AuctionApi api) {
    return new AuctionsDataSource(api);
  }
}
