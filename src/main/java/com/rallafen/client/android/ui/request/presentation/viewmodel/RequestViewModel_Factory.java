/*
 * Builds RequestViewModel instances from a RequestDataSource provider. get asks the provider for a
 * data source each time and hands it to newInstance, which calls the view model's constructor, so
 * every get returns a new view model.
 */
package com.rallafen.client.android.ui.request.presentation.viewmodel;

import com.rallafen.client.android.ui.request.data.datasource.RequestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestViewModel_Factory implements Factory<RequestViewModel> {
  private final Provider<RequestDataSource> requestDataSourceProvider;

  public RequestViewModel_Factory(Provider<RequestDataSource> requestDataSourceProvider) {
    this.requestDataSourceProvider = requestDataSourceProvider;
  }

  @Override
  public RequestViewModel get() {
    return newInstance(requestDataSourceProvider.get());
  }

  public static RequestViewModel_Factory create(
      Provider<RequestDataSource> requestDataSourceProvider) {
    return new RequestViewModel_Factory(requestDataSourceProvider);
  }

  /**
   * Usable directly when a data source is already at hand. In that case the provider is bypassed
   * entirely.
   */
  public static RequestViewModel newInstance(RequestDataSource requestDataSource) {
    return new RequestViewModel(requestDataSource);
  }
}
