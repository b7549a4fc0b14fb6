/*
 * Produces the ApiInterface for the graph from a Retrofit instance through
 * AppModule.provideApiInterface$app_release. get() fetches Retrofit from its provider on each call
 * and hands it to the static proxy, which rejects a null result.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.data.remote.services.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideApiInterface$app_releaseFactory implements Factory<ApiInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiInterface$app_releaseFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Each get() calls the module method again, so sharing one service instance depends on caching
    // in the provider that wraps this factory.
    return provideApiInterface$app_release(module, retrofitProvider.get());
  }

  public static AppModule_ProvideApiInterface$app_releaseFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiInterface$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link AppModule#provideApiInterface$app_release(Retrofit)}.
   */
  public static ApiInterface provideApiInterface$app_release(
      AppModule instance, Retrofit retrofit) {
    // A null service from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideApiInterface$app_release(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
