/*
 * Produces RequestDetailsDataSource by calling the requestDetailsDataSource method on a held
 * RequestDetailsDataModule. It passes the RequestDetailsApi that its provider returns at the
 * moment get is called. The module instance is shared by all calls, while the api is looked up
 * anew each time. The static helpers allow the same call without building a factory object.
 */
package com.rallafen.client.android.ui.requestDetails.di;

import com.rallafen.client.android.ui.requestDetails.data.api.RequestDetailsApi;
import com.rallafen.client.android.ui.requestDetails.data.datasource.RequestDetailsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestDetailsDataModule_RequestDetailsDataSourceFactory implements Factory<RequestDetailsDataSource> {
  private final RequestDetailsDataModule module;

  /**
   * Only the api is needed to build the data source. The provider is not queried until get runs.
   */
  private final Provider<RequestDetailsApi> requestApiProvider;

  public RequestDetailsDataModule_RequestDetailsDataSourceFactory(RequestDetailsDataModule module,
      Provider<RequestDetailsApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public RequestDetailsDataSource get() {
    return requestDetailsDataSource(module, requestApiProvider.get());
  }

  public static RequestDetailsDataModule_RequestDetailsDataSourceFactory create(
      RequestDetailsDataModule module, Provider<RequestDetailsApi> requestApiProvider) {
    return new RequestDetailsDataModule_RequestDetailsDataSourceFactory(module, requestApiProvider);
  }

  public static RequestDetailsDataSource requestDetailsDataSource(
      RequestDetailsDataModule instance, RequestDetailsApi api) {
    // Rejects a null return from the module method by throwing with the given message. Consumers
    // can therefore rely on a non-null data source.
    return Preconditions.checkNotNull(instance.requestDetailsDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
