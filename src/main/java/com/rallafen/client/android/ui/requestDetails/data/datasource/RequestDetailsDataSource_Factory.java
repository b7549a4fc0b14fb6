/*
 * Creates RequestDetailsDataSource objects by taking a RequestDetailsApi from the stored provider
 * and passing it to the data source's constructor. Each get builds a new data source and does no
 * caching.
 */
package com.rallafen.client.android.ui.requestDetails.data.datasource;

import com.rallafen.client.android.ui.requestDetails.data.api.RequestDetailsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDetailsDataSource_Factory implements Factory<RequestDetailsDataSource> {
  private final Provider<RequestDetailsApi> requestDetailsApiProvider;

  public RequestDetailsDataSource_Factory(Provider<RequestDetailsApi> requestDetailsApiProvider) {
    this.requestDetailsApiProvider = requestDetailsApiProvider;
  }

  @Override
  public RequestDetailsDataSource get() {
    return newInstance(requestDetailsApiProvider.get());
  }

  /**
   * Static construction path equivalent to the public constructor. It just keeps the provider
   * reference.
   */
  public static RequestDetailsDataSource_Factory create(
      Provider<RequestDetailsApi> requestDetailsApiProvider) {
    return new RequestDetailsDataSource_Factory(requestDetailsApiProvider);
  }

  /**
   * Skips the provider, for callers that already hold an api instance.
   */
  public static RequestDetailsDataSource newInstance(RequestDetailsApi requestDetailsApi) {
    return new RequestDetailsDataSource(requestDetailsApi);
  }
}
