/*
 * Builds CountriesViewModel instances for the dependency graph: get() pulls a CountriesDataSource
 * from the stored provider and passes it to newInstance, which calls the constructor, while create
 * wraps a provider in a new factory.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.viewmodel;

import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesViewModel_Factory implements Factory<CountriesViewModel> {
  private final Provider<CountriesDataSource> countriesDataSourceProvider;

  public CountriesViewModel_Factory(Provider<CountriesDataSource> countriesDataSourceProvider) {
    this.countriesDataSourceProvider = countriesDataSourceProvider;
  }

  @Override
  public CountriesViewModel get() {
    // The provider is asked on every call, so whether view models share one data source depends on
    // how that provider is bound.
    return newInstance(countriesDataSourceProvider.get());
  }

  public static CountriesViewModel_Factory create(
      Provider<CountriesDataSource> countriesDataSourceProvider) {
    return new CountriesViewModel_Factory(countriesDataSourceProvider);
  }

  public static CountriesViewModel newInstance(CountriesDataSource countriesDataSource) {
    return new CountriesViewModel(countriesDataSource);
  }
}
