/*
 * Builds OffersViewModel instances: get takes an OffersDataSource from the stored provider and
 * passes it to newInstance, which calls the view model constructor.
 */
package com.rallafen.client.android.ui.offers.presentation.viewmodel;

import com.rallafen.client.android.ui.offers.data.datasource.OffersDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  private final Provider<OffersDataSource> offersDataSourceProvider;

  public OffersViewModel_Factory(Provider<OffersDataSource> offersDataSourceProvider) {
    this.offersDataSourceProvider = offersDataSourceProvider;
  }

  @Override
  public OffersViewModel get() {
    return newInstance(offersDataSourceProvider.get());
  }

  public static OffersViewModel_Factory create(Provider<OffersDataSource> offersDataSourceProvider) {
    return new OffersViewModel_Factory(offersDataSourceProvider);
  }

  /**
   * Always returns a new view model. The data source is passed through as the caller or provider
   * supplies it, with no null check here.
   */
  public static OffersViewModel newInstance(OffersDataSource offersDataSource) {
    return new OffersViewModel(offersDataSource);
  }
}
