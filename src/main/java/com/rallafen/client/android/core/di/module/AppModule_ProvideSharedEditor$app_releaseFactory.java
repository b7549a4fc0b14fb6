/*
 * Supplies a SharedPreferences.Editor to the graph by passing the SeekApplication from its
 * provider to AppModule.provideSharedEditor$app_release, and rejects a null result in the static
 * proxy.
 */
package com.rallafen.client.android.core.di.module;

import android.content.SharedPreferences;

import com.rallafen.client.android.core.application.SeekApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedEditor$app_releaseFactory
    implements Factory<SharedPreferences.Editor> {
  private final AppModule module;

  /**
   * Despite its name, this provider yields the SeekApplication, which is passed on as the ctx
   * argument.
   */
  private final Provider<SeekApplication> ctxProvider;

  public AppModule_ProvideSharedEditor$app_releaseFactory(
      AppModule module, Provider<SeekApplication> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // Since the module method runs on each get(), whether callers share one Editor depends on that
    // method and on any caching around this factory.
    return provideSharedEditor$app_release(module, ctxProvider.get());
  }

  public static AppModule_ProvideSharedEditor$app_releaseFactory create(
      AppModule module, Provider<SeekApplication> ctxProvider) {
    return new AppModule_ProvideSharedEditor$app_releaseFactory(module, ctxProvider);
  }

  /**
   * Proxies {@link AppModule#provideSharedEditor$app_release(SeekApplication)}.
   */
  public static SharedPreferences.Editor provideSharedEditor$app_release(
      AppModule instance, SeekApplication ctx) {
    // A null Editor from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideSharedEditor$app_release(ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
