/*
 * Exposes a Context to the graph by passing the SeekApplication from its provider to
 * AppModule.provideContext. Context is the type AppModule_GetClientFactory takes through its
 * context provider.
 */
package com.rallafen.client.android.core.di.module;

import android.content.Context;

import com.rallafen.client.android.core.application.SeekApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<SeekApplication> applicationProvider;

  public AppModule_ProvideContextFactory(
      AppModule module, Provider<SeekApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is looked up on every get(); the module method decides which Context comes
    // back.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<SeekApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link AppModule#provideContext(SeekApplication)}.
   */
  public static Context provideContext(AppModule instance, SeekApplication application) {
    // Rejects a null Context with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
