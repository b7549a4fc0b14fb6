/*
 * Creates RequestDataSource objects around a RequestApi. get() pulls an API from
 * requestApiProvider each time and passes it to newInstance, so every get() yields a distinct data
 * source, and whether instances of the API are shared is left entirely to the provider.
 */
package com.rallafen.client.android.ui.request.data.datasource;

import com.rallafen.client.android.ui.request.data.api.RequestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDataSource_Factory implements Factory<RequestDataSource> {
  private final Provider<RequestApi> requestApiProvider;

  public RequestDataSource_Factory(Provider<RequestApi> requestApiProvider) {
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public RequestDataSource get() {
    return newInstance(requestApiProvider.get());
  }

  public static RequestDataSource_Factory create(Provider<RequestApi> requestApiProvider) {
    return new RequestDataSource_Factory(requestApiProvider);
  }

  /**
   * Usable directly when a RequestApi is already at hand.
   */
  public static RequestDataSource newInstance(RequestApi requestApi) {
    return new RequestDataSource(requestApi);
  }
}
