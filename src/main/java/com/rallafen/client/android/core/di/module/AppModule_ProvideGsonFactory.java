package com.rallafen.client.android.core.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson through AppModule. The module method takes no arguments, and each get() calls it
 * again, so nothing here keeps one instance across calls.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideGson()}.
   */
  public static Gson provideGson(AppModule instance) {
    // A null Gson throws NullPointerException here instead of reaching the Retrofit client.
    return Preconditions.checkNotNull(
        instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
