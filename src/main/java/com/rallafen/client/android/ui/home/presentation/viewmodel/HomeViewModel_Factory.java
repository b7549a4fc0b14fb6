/*
 * Builds HomeViewModel instances: get asks the stored HomeDataSource provider for a data source
 * and passes it to newInstance, which calls the view model constructor.
 */
package com.rallafen.client.android.ui.home.presentation.viewmodel;

import com.rallafen.client.android.ui.home.data.datasource.HomeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeDataSource> homeDataSourceProvider;

  public HomeViewModel_Factory(Provider<HomeDataSource> homeDataSourceProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(homeDataSourceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeDataSource> homeDataSourceProvider) {
    return new HomeViewModel_Factory(homeDataSourceProvider);
  }

  /**
   * Always constructs a new view model, and a caller that already holds a data source can use it
   * without a provider.
   */
  public static HomeViewModel newInstance(HomeDataSource homeDataSource) {
    return new HomeViewModel(homeDataSource);
  }
}
