/*
 * Produces a CountriesDataSource by passing a CountriesApiServices from its provider to the
 * countriesDataSource method of a held CountriesDataModule. The services provider can be a
 * CountriesDataModule_CountriesApiFactory, so one get then first builds the API from Retrofit and
 * then wraps it.
 */
package com.rallafen.client.android.ui.usermanagement.di;

import com.rallafen.client.android.ui.usermanagement.data.api.CountriesApiServices;
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesDataModule_CountriesDataSourceFactory implements Factory<CountriesDataSource> {
  private final CountriesDataModule module;

  private final Provider<CountriesApiServices> countriesApiServicesProvider;

  public CountriesDataModule_CountriesDataSourceFactory(CountriesDataModule module,
      Provider<CountriesApiServices> countriesApiServicesProvider) {
    this.module = module;
    this.countriesApiServicesProvider = countriesApiServicesProvider;
  }

  @Override
  public CountriesDataSource get() {
    // The same module instance serves every get. Only the services argument is fetched anew each
    // time.
    return countriesDataSource(module, countriesApiServicesProvider.get());
  }

  public static CountriesDataModule_CountriesDataSourceFactory create(CountriesDataModule module,
      Provider<CountriesApiServices> countriesApiServicesProvider) {
    return new CountriesDataModule_CountriesDataSourceFactory(module, countriesApiServicesProvider);
  }

  public static CountriesDataSource countriesDataSource(CountriesDataModule instance,
      CountriesApiServices services) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null data source reaching the caller.
    return Preconditions.checkNotNull(instance.countriesDataSource(services), "Cannot return null from a non-@Nullable @Provides method");
  }
}
