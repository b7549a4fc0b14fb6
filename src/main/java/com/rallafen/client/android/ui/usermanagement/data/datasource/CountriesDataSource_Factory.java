/*
 * Supplies CountriesDataSource objects. get takes a CountriesApiServices from the held provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.rallafen.client.android.ui.usermanagement.data.datasource;

import com.rallafen.client.android.ui.usermanagement.data.api.CountriesApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesDataSource_Factory implements Factory<CountriesDataSource> {
  private final Provider<CountriesApiServices> countriesApiServicesProvider;

  public CountriesDataSource_Factory(Provider<CountriesApiServices> countriesApiServicesProvider) {
    this.countriesApiServicesProvider = countriesApiServicesProvider;
  }

  @Override
  public CountriesDataSource get() {
    // Nothing is cached here. Each get asks the provider again and wraps the returned service in a
    // fresh data source.
    return newInstance(countriesApiServicesProvider.get());
  }

  public static CountriesDataSource_Factory create(
      Provider<CountriesApiServices> countriesApiServicesProvider) {
    return new CountriesDataSource_Factory(countriesApiServicesProvider);
  }

  public static CountriesDataSource newInstance(CountriesApiServices countriesApiServices) {
    return new CountriesDataSource(countriesApiServices);
  }
}
