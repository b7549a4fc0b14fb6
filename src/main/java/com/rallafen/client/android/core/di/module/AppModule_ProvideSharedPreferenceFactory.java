package com.rallafen.client.android.core.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences from the Context binding via AppModule. Each get() resolves the
 * context and calls the module method again; no instance is cached here.
 */
public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferenceFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AppModule#provideSharedPreference(Context)}.
   */
  public static SharedPreferences provideSharedPreference(AppModule instance, Context context) {
    // A null from the module method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideSharedPreference(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
