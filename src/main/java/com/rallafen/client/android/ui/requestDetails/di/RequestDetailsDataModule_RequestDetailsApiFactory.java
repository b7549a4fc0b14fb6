/*
 * Supplies RequestDetailsApi by delegating to the requestDetailsApi method of a
 * RequestDetailsDataModule. On each get it passes in a Retrofit obtained from the provider. The
 * module object is stored as is and reused across calls. Nothing is cached here, so whether
 * repeated calls yield the same api depends on that module method.
 */
package com.rallafen.client.android.ui.requestDetails.di;

import com.rallafen.client.android.ui.requestDetails.data.api.RequestDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestDetailsDataModule_RequestDetailsApiFactory implements Factory<RequestDetailsApi> {
  private final RequestDetailsDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RequestDetailsDataModule_RequestDetailsApiFactory(RequestDetailsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestDetailsApi get() {
    // A Retrofit is fetched from the provider on every call rather than once at construction.
    return requestDetailsApi(module, retrofitProvider.get());
  }

  public static RequestDetailsDataModule_RequestDetailsApiFactory create(
      RequestDetailsDataModule module, Provider<Retrofit> retrofitProvider) {
    return new RequestDetailsDataModule_RequestDetailsApiFactory(module, retrofitProvider);
  }

  public static RequestDetailsApi requestDetailsApi(RequestDetailsDataModule instance,
      Retrofit retrofit) {
    // A null result from the module raises an error with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.requestDetailsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
