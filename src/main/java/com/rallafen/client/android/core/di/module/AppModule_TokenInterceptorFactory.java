/*
 * Supplies TokenInterceptor to the graph by passing the application and AppSharedRepository to
 * AppModule.tokenInterceptor. It follows the content-language interceptor factory in this package:
 * the same two inputs, the same lookup through providers on each get(), and the same null check in
 * the static proxy. TokenInterceptor is the type AppModule_GetClientFactory takes through its
 * token interceptor provider.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.core.application.SeekApplication;
import com.rallafen.client.android.data.interceptors.TokenInterceptor;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_TokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final AppModule module;

  private final Provider<SeekApplication> applicationProvider;

  /**
   * Its element type is what AppModule_AppSharedRepositoryFactory supplies.
   */
  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public AppModule_TokenInterceptorFactory(
      AppModule module,
      Provider<SeekApplication> applicationProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The application provider is queried before the repository provider, because Java evaluates
    // arguments left to right.
    return tokenInterceptor(module, applicationProvider.get(), appSharedRepositoryProvider.get());
  }

  public static AppModule_TokenInterceptorFactory create(
      AppModule module,
      Provider<SeekApplication> applicationProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new AppModule_TokenInterceptorFactory(
        module, applicationProvider, appSharedRepositoryProvider);
  }

  /** Proxies {@link AppModule#tokenInterceptor(SeekApplication, AppSharedRepository)}. */
  public static TokenInterceptor tokenInterceptor(
      AppModule instance, SeekApplication application, AppSharedRepository appSharedRepository) {
    // A null interceptor from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.tokenInterceptor(application, appSharedRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
