/*
 * Produces AuctionApi for Dagger by calling auctionApi on the given AuctionDataModule instance
 * with a Retrofit taken from the provider. get() fetches the Retrofit on each call. The static
 * auctionApi rejects a null result from the module method, so a misbehaving module fails at
 * injection time rather than later.
 */
package com.rallafen.client.android.ui.auctions.di;

import com.rallafen.client.android.ui.auctions.data.api.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuctionDataModule_AuctionApiFactory implements Factory<AuctionApi> {
  private final AuctionDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuctionDataModule_AuctionApiFactory(AuctionDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionApi get() {
    // Obtains Retrofit lazily, at request time, not when the factory is created.
    return auctionApi(module, retrofitProvider.get());
  }

  public static AuctionDataModule_AuctionApiFactory create(AuctionDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuctionDataModule_AuctionApiFactory(module, retrofitProvider);
  }

  public static AuctionApi auctionApi(AuctionDataModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.auctionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
