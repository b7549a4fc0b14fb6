/*
 * Supplies OffersApi by calling the offersApi method of the held OffersDataModule instance. On
 * each get it passes that method a Retrofit object drawn from the provider.
 */
package com.rallafen.client.android.ui.offers.di;

import com.rallafen.client.android.ui.offers.data.api.OffersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OffersDataModule_OffersApiFactory implements Factory<OffersApi> {
  private final OffersDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OffersDataModule_OffersApiFactory(OffersDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OffersApi get() {
    return offersApi(module, retrofitProvider.get());
  }

  public static OffersDataModule_OffersApiFactory create(OffersDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OffersDataModule_OffersApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result: Preconditions.checkNotNull throws a NullPointerException with the given
   * message if the module method returns null, so callers of this factory never receive a null
   * OffersApi.
   */
  public static OffersApi offersApi(OffersDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.offersApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
