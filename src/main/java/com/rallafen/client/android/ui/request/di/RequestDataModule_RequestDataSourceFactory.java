/*
 * Exposes RequestDataModule's requestDataSource method as a Provider of RequestDataSource. Each
 * get() obtains a RequestApi from requestApiProvider, then calls the static requestDataSource with
 * the module. That method forwards to the module and checks the result, so the module is the one
 * place that decides how the data source is built.
 */
package com.rallafen.client.android.ui.request.di;

import com.rallafen.client.android.ui.request.data.api.RequestApi;
import com.rallafen.client.android.ui.request.data.datasource.RequestDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestDataModule_RequestDataSourceFactory implements Factory<RequestDataSource> {
  private final RequestDataModule module;

  private final Provider<RequestApi> requestApiProvider;

  public RequestDataModule_RequestDataSourceFactory(RequestDataModule module,
      Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public RequestDataSource get() {
    return requestDataSource(module, requestApiProvider.get());
  }

  public static RequestDataModule_RequestDataSourceFactory create(RequestDataModule module,
      Provider<RequestApi> requestApiProvider) {
    return new RequestDataModule_RequestDataSourceFactory(module, requestApiProvider);
  }

  public static RequestDataSource requestDataSource(RequestDataModule instance,
      RequestApi requestApi) {
    // A null from the module causes a NullPointerException with this message, because the method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.requestDataSource(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
