/*
 * Supplies OffersDataSource through the held OffersDataModule's offersDataSource method rather
 * than by calling a constructor. Its get draws an OffersApi from the provider and hands it, with
 * the module, to the static helper.
 */
package com.rallafen.client.android.ui.offers.di;

import com.rallafen.client.android.ui.offers.data.api.OffersApi;
import com.rallafen.client.android.ui.offers.data.datasource.OffersDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffersDataModule_OffersDataSourceFactory implements Factory<OffersDataSource> {
  private final OffersDataModule module;

  private final Provider<OffersApi> offersApiProvider;

  public OffersDataModule_OffersDataSourceFactory(OffersDataModule module,
      Provider<OffersApi> offersApiProvider) {
    this.module = module;
    this.offersApiProvider = offersApiProvider;
  }

  @Override
  public OffersDataSource get() {
    return offersDataSource(module, offersApiProvider.get());
  }

  public static OffersDataModule_OffersDataSourceFactory create(OffersDataModule module,
      Provider<OffersApi> offersApiProvider) {
    return new OffersDataModule_OffersDataSourceFactory(module, offersApiProvider);
  }

  /**
   * A null from the module method fails here with a NullPointerException carrying the message
   * below. It does not surface later where the data source is used.
   */
  public static OffersDataSource offersDataSource(OffersDataModule instance, OffersApi offersApi) {
    return Preconditions.checkNotNull(instance.offersDataSource(offersApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
