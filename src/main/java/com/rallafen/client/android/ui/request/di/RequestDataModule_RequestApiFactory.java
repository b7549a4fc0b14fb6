/*
 * Turns RequestDataModule's requestApi method into a Provider of RequestApi. get() takes a
 * Retrofit from retrofitProvider and passes it, along with the held module, to the static
 * requestApi, which calls the module and refuses a null result.
 */
package com.rallafen.client.android.ui.request.di;

import com.rallafen.client.android.ui.request.data.api.RequestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestDataModule_RequestApiFactory implements Factory<RequestApi> {
  private final RequestDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RequestDataModule_RequestApiFactory(RequestDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestApi get() {
    return requestApi(module, retrofitProvider.get());
  }

  public static RequestDataModule_RequestApiFactory create(RequestDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RequestDataModule_RequestApiFactory(module, retrofitProvider);
  }

  public static RequestApi requestApi(RequestDataModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a missing API shows up at this point rather than at its first use.
    return Preconditions.checkNotNull(instance.requestApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
