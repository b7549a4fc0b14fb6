/*
 * Supplies AuctionsDataSource for Dagger by delegating to the auctionsDataSource method of
 * AuctionDataModule. It passes an AuctionApi obtained from the provider on each get() call. The
 * static helper wraps the module call in a null check, so consumers never receive null. Together
 * with the AuctionApi factory, this forms a Retrofit, then API, then data source chain.
 */
package com.rallafen.client.android.ui.auctions.di;

import com.rallafen.client.android.ui.auctions.data.api.AuctionApi;
import com.rallafen.client.android.ui.auctions.data.datasource.AuctionsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuctionDataModule_AuctionsDataSourceFactory implements Factory<AuctionsDataSource> {
  private final AuctionDataModule module;

  private final Provider<AuctionApi> auctionApiProvider;

  public AuctionDataModule_AuctionsDataSourceFactory(AuctionDataModule module,
      Provider<AuctionApi> auctionApiProvider) {
    this.module = module;
    this.auctionApiProvider = auctionApiProvider;
  }

  @Override
  public AuctionsDataSource get() {
    // Each call asks the provider for an AuctionApi and then asks the module for a data source
    // built from it.
    return auctionsDataSource(module, auctionApiProvider.get());
  }

  public static AuctionDataModule_AuctionsDataSourceFactory create(AuctionDataModule module,
      Provider<AuctionApi> auctionApiProvider) {
    return new AuctionDataModule_AuctionsDataSourceFactory(module, auctionApiProvider);
  }

  public static AuctionsDataSource auctionsDataSource(AuctionDataModule instance,
      AuctionApi auctionApi) {
    // A null return from the module method raises NullPointerException here instead of flowing
    // into injected fields.
    return Preconditions.checkNotNull(instance.auctionsDataSource(auctionApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
