/*
 * Produces a HomeApi by calling the homeApi method of a HomeDataModule with a Retrofit instance
 * taken from a provider, and refuses a null result.
 */
package com.rallafen.client.android.ui.home.di;

import com.rallafen.client.android.ui.home.data.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeDataModule_HomeApiFactory implements Factory<HomeApi> {
  private final HomeDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeDataModule_HomeApiFactory(HomeDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    return homeApi(module, retrofitProvider.get());
  }

  public static HomeDataModule_HomeApiFactory create(HomeDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeDataModule_HomeApiFactory(module, retrofitProvider);
  }

  public static HomeApi homeApi(HomeDataModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null, so a caller of get never receives a null HomeApi.
    return Preconditions.checkNotNull(instance.homeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
