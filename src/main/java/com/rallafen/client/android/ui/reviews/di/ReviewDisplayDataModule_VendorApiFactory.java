/*
 * Exposes the module's vendorApi method to Dagger as a Factory of VendorApi. get() resolves a
 * Retrofit from its provider and passes it, with the stored module, to the static vendorApi
 * helper. The helper calls the module and rejects a null result, so every path through this class
 * returns a non-null api or throws.
 */
package com.rallafen.client.android.ui.reviews.di;

import com.rallafen.client.android.ui.reviews.data.api.VendorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReviewDisplayDataModule_VendorApiFactory implements Factory<VendorApi> {
  private final ReviewDisplayDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReviewDisplayDataModule_VendorApiFactory(ReviewDisplayDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorApi get() {
    return vendorApi(module, retrofitProvider.get());
  }

  public static ReviewDisplayDataModule_VendorApiFactory create(ReviewDisplayDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReviewDisplayDataModule_VendorApiFactory(module, retrofitProvider);
  }

  public static VendorApi vendorApi(ReviewDisplayDataModule instance, Retrofit retrofit) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(instance.vendorApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
