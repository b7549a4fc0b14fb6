/*
 * Supplies WalletDataSource through WalletDataModule.walletDataSource, feeding it a WalletApi from
 * the stored provider, which is a module route to the same type WalletDataSource_Factory builds by
 * constructor.
 */
package com.rallafen.client.android.ui.wallet.di;

import com.rallafen.client.android.ui.wallet.data.api.WalletApi;
import com.rallafen.client.android.ui.wallet.data.datasource.WalletDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletDataModule_WalletDataSourceFactory implements Factory<WalletDataSource> {
  private final WalletDataModule module;

  private final Provider<WalletApi> walletApiProvider;

  public WalletDataModule_WalletDataSourceFactory(
      WalletDataModule module,
      Provider<WalletApi> walletApiProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public WalletDataSource get() {
    // The WalletApi provider is read and the module method called again on every get().
    return walletDataSource(module, walletApiProvider.get());
  }

  public static WalletDataModule_WalletDataSourceFactory create(WalletDataModule module,
      Provider<WalletApi> walletApiProvider) {
    return new WalletDataModule_WalletDataSourceFactory(module, walletApiProvider);
  }

  public static WalletDataSource walletDataSource(WalletDataModule instance, WalletApi walletApi) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.walletDataSource(walletApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
