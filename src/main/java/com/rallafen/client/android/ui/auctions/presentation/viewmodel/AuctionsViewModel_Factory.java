/*
 * Builds AuctionsViewModel instances for the dependency graph, taking an AuctionsDataSource from
 * the held provider each time get runs.
 */
package com.rallafen.client.android.ui.auctions.presentation.viewmodel;

import com.rallafen.client.android.ui.auctions.data.datasource.AuctionsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionsViewModel_Factory implements Factory<AuctionsViewModel> {
  private final Provider<AuctionsDataSource> auctionsDataSourceProvider;

  public AuctionsViewModel_Factory(Provider<AuctionsDataSource> auctionsDataSourceProvider) {
    this.auctionsDataSourceProvider = auctionsDataSourceProvider;
  }

  @Override
  public AuctionsViewModel get() {
    // Every call constructs a new view model and keeps no cached instance.
    return new AuctionsViewModel(auctionsDataSourceProvider.get());
  }

  public static AuctionsViewModel_Factory create(
      Provider<AuctionsDataSource> auctionsDataSourceProvider) {
    return new AuctionsViewModel_Factory(auctionsDataSourceProvider);
  }

  /**
   * Builds the view model straight from a data source the caller already holds, with no provider
   * involved.
   */
  public static AuctionsViewModel newInstance(AuctionsDataSource auctionsDataSource) {
    return new AuctionsViewModel(auctionsDataSource);
  }
}
