/*
 * Builds RequestDetailsViewModel objects for Dagger from a RequestDetailsDataSource held behind a
 * Provider. get() asks the provider for a data source at call time and passes it to the view model
 * constructor. newInstance does the same construction for callers that already hold a data source
 * and need no provider.
 */
package com.rallafen.client.android.ui.requestDetails.presentation.viewmodel;

import com.rallafen.client.android.ui.requestDetails.data.datasource.RequestDetailsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDetailsViewModel_Factory implements Factory<RequestDetailsViewModel> {
  private final Provider<RequestDetailsDataSource> requestDetailsDataSourceProvider;

  public RequestDetailsViewModel_Factory(
      Provider<RequestDetailsDataSource> requestDetailsDataSourceProvider) {
    this.requestDetailsDataSourceProvider = requestDetailsDataSourceProvider;
  }

  @Override
  public RequestDetailsViewModel get() {
    // Each call constructs a new view model; whether two view models share one data source depends
    // only on how the provider is bound.
    return new RequestDetailsViewModel(requestDetailsDataSourceProvider.get());
  }

  public static RequestDetailsViewModel_Factory create(
      Provider<RequestDetailsDataSource> requestDetailsDataSourceProvider) {
    return new RequestDetailsViewModel_Factory(requestDetailsDataSourceProvider);
  }

  public static RequestDetailsViewModel newInstance(
      RequestDetailsDataSource requestDetailsDataSource) {
    return new RequestDetailsViewModel(requestDetailsDataSource);
  }
}
