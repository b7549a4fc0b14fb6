/*
 * Builds ChatVM objects by pulling a VendorTransactionsDataSource from a provider and passing it
 * to the ChatVM constructor: create wraps a provider, get resolves that provider on each call, and
 * newInstance builds straight from a data source already in hand.
 */
package com.rallafen.client.android.ui.chat.presentation.viewmodel;

import com.rallafen.client.android.ui.chat.data.datasource.VendorTransactionsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatVM_Factory implements Factory<ChatVM> {
  private final Provider<VendorTransactionsDataSource> serviceRepoProvider;

  public ChatVM_Factory(Provider<VendorTransactionsDataSource> serviceRepoProvider) {
    this.serviceRepoProvider = serviceRepoProvider;
  }

  @Override
  public ChatVM get() {
    return newInstance(serviceRepoProvider.get());
  }

  public static ChatVM_Factory create(
      Provider<VendorTransactionsDataSource> serviceRepoProvider) {
    return new ChatVM_Factory(serviceRepoProvider);
  }

  public static ChatVM newInstance(VendorTransactionsDataSource serviceRepo) {
    return new ChatVM(serviceRepo);
  }
}
