/*
 * Supplies the AddressApi binding. get() takes one Retrofit from its provider on each call and
 * hands it to the module's provideAddressApi. The static provideAddressApi method performs the
 * same step with explicit arguments.
 */
package com.rallafen.client.android.ui.profile.di;

import com.rallafen.client.android.ui.profile.data.api.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddressDataModule_ProvideAddressApiFactory implements Factory<AddressApi> {
  private final AddressDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressDataModule_ProvideAddressApiFactory(AddressDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    return provideAddressApi(module, retrofitProvider.get());
  }

  public static AddressDataModule_ProvideAddressApiFactory create(AddressDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddressDataModule_ProvideAddressApiFactory(module, retrofitProvider);
  }

  public static AddressApi provideAddressApi(AddressDataModule instance, Retrofit retrofit) {
    // A null result from the module throws here rather than being handed on to the
    // AddressDataSource factory, which consumes this API.
    return Preconditions.checkNotNull(instance.provideAddressApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
