/*
 * Supplies WalletApi by calling WalletDataModule.walletApi with a Retrofit read from the stored
 * provider. get() and the static walletApi helper share one path, so both reject a null result.
 */
package com.rallafen.client.android.ui.wallet.di;

import com.rallafen.client.android.ui.wallet.data.api.WalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WalletDataModule_WalletApiFactory implements Factory<WalletApi> {
  private final WalletDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletDataModule_WalletApiFactory(
      WalletDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return walletApi(module, retrofitProvider.get());
  }

  public static WalletDataModule_WalletApiFactory create(WalletDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WalletDataModule_WalletApiFactory(module, retrofitProvider);
  }

  public static WalletApi walletApi(WalletDataModule instance, Retrofit retrofit) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of letting null reach the graph.
    return Preconditions.checkNotNull(instance.walletApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
