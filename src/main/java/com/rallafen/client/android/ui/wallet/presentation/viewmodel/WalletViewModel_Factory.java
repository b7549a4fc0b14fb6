/*
 * Builds WalletViewModel instances: get() reads a WalletDataSource from the stored provider and
 * passes it to newInstance, which calls the constructor, while create wraps a provider in a new
 * factory.
 */
package com.rallafen.client.android.ui.wallet.presentation.viewmodel;

import com.rallafen.client.android.ui.wallet.data.datasource.WalletDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletDataSource> walletDataSourceProvider;

  public WalletViewModel_Factory(Provider<WalletDataSource> walletDataSourceProvider) {
    this.walletDataSourceProvider = walletDataSourceProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(walletDataSourceProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<WalletDataSource> walletDataSourceProvider) {
    return new WalletViewModel_Factory(walletDataSourceProvider);
  }

  /**
   * Being static, this builds a view model from a data source already in hand, without any
   * provider.
   */
  public static WalletViewModel newInstance(WalletDataSource walletDataSource) {
    return new WalletViewModel(walletDataSource);
  }
}
