/*
 * Bridges ChatDataModule.chatDataSource into the dependency graph. get draws an api from
 * chatApiProvider and passes it to the module, which builds the VendorTransactionsDataSource. The
 * module instance is fixed at construction and reused for every call. The static chatDataSource
 * helper lets a caller build the data source from a module and api it already holds.
 */
package com.rallafen.client.android.ui.chat.di;

import com.rallafen.client.android.ui.chat.data.api.VendorTransactionsApi;
import com.rallafen.client.android.ui.chat.data.datasource.VendorTransactionsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDataModule_ChatDataSourceFactory
    implements Factory<VendorTransactionsDataSource> {
  private final ChatDataModule module;

  private final Provider<VendorTransactionsApi> chatApiProvider;

  public ChatDataModule_ChatDataSourceFactory(ChatDataModule module,
      Provider<VendorTransactionsApi> chatApiProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public VendorTransactionsDataSource get() {
    // The api provider is read on each get, not once when the factory is built.
    return chatDataSource(module, chatApiProvider.get());
  }

  public static ChatDataModule_ChatDataSourceFactory create(ChatDataModule module,
      Provider<VendorTransactionsApi> chatApiProvider) {
    return new ChatDataModule_ChatDataSourceFactory(module, chatApiProvider);
  }

  public static VendorTransactionsDataSource chatDataSource(ChatDataModule instance,
      VendorTransactionsApi chatApi) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of handing null to the data source's users.
    return Preconditions.checkNotNull(instance.chatDataSource(chatApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
