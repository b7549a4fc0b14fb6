/*
 * Builds WalletDataSource instances for the dependency graph: get() reads a WalletApi from the
 * stored provider and passes it to newInstance, which calls the constructor, while create wraps a
 * provider in a new factory.
 */
package com.rallafen.client.android.ui.wallet.data.datasource;

import com.rallafen.client.android.ui.wallet.data.api.WalletApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDataSource_Factory implements Factory<WalletDataSource> {
  private final Provider<WalletApi> walletApiProvider;

  public WalletDataSource_Factory(Provider<WalletApi> walletApiProvider) {
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public WalletDataSource get() {
    // Each call builds a new WalletDataSource.
    return newInstance(walletApiProvider.get());
  }

  public static WalletDataSource_Factory create(Provider<WalletApi> walletApiProvider) {
    return new WalletDataSource_Factory(walletApiProvider);
  }

  public static WalletDataSource newInstance(WalletApi walletApi) {
    return new WalletDataSource(walletApi);
  }
}
