/*
 * Turns a Retrofit instance into CountriesApiServices by calling countriesApi on a held
 * CountriesDataModule. get fetches Retrofit from its provider. The static countriesApi does the
 * same for callers that already hold a module and a Retrofit.
 */
package com.rallafen.client.android.ui.usermanagement.di;

import com.rallafen.client.android.ui.usermanagement.data.api.CountriesApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountriesDataModule_CountriesApiFactory implements Factory<CountriesApiServices> {
  private final CountriesDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CountriesDataModule_CountriesApiFactory(CountriesDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountriesApiServices get() {
    return countriesApi(module, retrofitProvider.get());
  }

  public static CountriesDataModule_CountriesApiFactory create(CountriesDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CountriesDataModule_CountriesApiFactory(module, retrofitProvider);
  }

  public static CountriesApiServices countriesApi(CountriesDataModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get never yields null.
    return Preconditions.checkNotNull(instance.countriesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
