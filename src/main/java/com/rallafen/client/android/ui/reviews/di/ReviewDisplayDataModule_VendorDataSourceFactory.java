/*
 * Exposes the module's vendorDataSource method to Dagger as a Factory of VendorDataSource. get()
 * first resolves a VendorApi from its provider, then hands it with the stored module to the static
 * vendorDataSource helper. Because the api is resolved before the module method runs, a failure
 * while building the api surfaces before any data source code executes.
 */
package com.rallafen.client.android.ui.reviews.di;

import com.rallafen.client.android.ui.reviews.data.api.VendorApi;
import com.rallafen.client.android.ui.reviews.data.datasource.VendorDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewDisplayDataModule_VendorDataSourceFactory implements Factory<VendorDataSource> {
  /**
   * Kept because vendorDataSource is an instance method on the module, so each get() needs the
   * same module object.
   */
  private final ReviewDisplayDataModule module;

  private final Provider<VendorApi> vendorApiProvider;

  public ReviewDisplayDataModule_VendorDataSourceFactory(ReviewDisplayDataModule module,
      Provider<VendorApi> vendorApiProvider) {
    this.module = module;
    this.vendorApiProvider = vendorApiProvider;
  }

  @Override
  public VendorDataSource get() {
    return vendorDataSource(module, vendorApiProvider.get());
  }

  public static ReviewDisplayDataModule_VendorDataSourceFactory create(
      ReviewDisplayDataModule module, Provider<VendorApi> vendorApiProvider) {
    return new ReviewDisplayDataModule_VendorDataSourceFactory(module, vendorApiProvider);
  }

  public static VendorDataSource vendorDataSource(ReviewDisplayDataModule instance,
      VendorApi vendorApi) {
    // A null returned by the module triggers a NullPointerException carrying this message rather
    // than a null data source.
    return Preconditions.checkNotNull(instance.vendorDataSource(vendorApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
