/*
 * Exposes ChatDataModule.chatApi as a factory. get takes a Retrofit client from the held provider
 * and passes it to the module, which returns the VendorTransactionsApi. The static chatApi helper
 * does the same step for a module and Retrofit given directly.
 */
package com.rallafen.client.android.ui.chat.di;

import com.rallafen.client.android.ui.chat.data.api.VendorTransactionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatDataModule_ChatApiFactory implements Factory<VendorTransactionsApi> {
  private final ChatDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatDataModule_ChatApiFactory(ChatDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorTransactionsApi get() {
    // The Retrofit provider is consulted on every get, so each call builds the api from the client
    // it currently returns.
    return chatApi(module, retrofitProvider.get());
  }

  public static ChatDataModule_ChatApiFactory create(ChatDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatDataModule_ChatApiFactory(module, retrofitProvider);
  }

  public static VendorTransactionsApi chatApi(ChatDataModule instance, Retrofit retrofit) {
    // A null from the module's chatApi throws a NullPointerException with this message, so null
    // never reaches the graph.
    return Preconditions.checkNotNull(instance.chatApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
