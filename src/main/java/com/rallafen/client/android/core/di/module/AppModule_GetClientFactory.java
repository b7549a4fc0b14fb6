/*
 * Builds the Retrofit instance for the graph by passing a Context, a Gson and the two interceptors
 * to AppModule.getClient. Its inputs match the types supplied by the context, content-language and
 * token interceptor factories in this package, and Retrofit is the type the ApiInterface factory
 * takes through its provider. Each get() queries all four providers and calls the module method
 * again, so reuse of one Retrofit depends on caching in the provider that wraps this factory.
 */
package com.rallafen.client.android.core.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.rallafen.client.android.data.interceptors.ContentLanguageInterceptor;
import com.rallafen.client.android.data.interceptors.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_GetClientFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The interceptor types here are the ones AppModule_ContentLanguageInterceptorFactory and
   * AppModule_TokenInterceptorFactory produce.
   */
  private final Provider<ContentLanguageInterceptor> contentLanguageInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public AppModule_GetClientFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ContentLanguageInterceptor> contentLanguageInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.contentLanguageInterceptorProvider = contentLanguageInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are queried in argument order, context first and token interceptor last,
    // all before the module method runs.
    return getClient(
        module,
        contextProvider.get(),
        gsonProvider.get(),
        contentLanguageInterceptorProvider.get(),
        tokenInterceptorProvider.get());
  }

  public static AppModule_GetClientFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ContentLanguageInterceptor> contentLanguageInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new AppModule_GetClientFactory(
        module, contextProvider, gsonProvider, contentLanguageInterceptorProvider, tokenInterceptorProvider);
  }

  /**
   * Proxies {@link AppModule#getClient(Context, Gson, ContentLanguageInterceptor, TokenInterceptor)}.
   */
  public static Retrofit getClient(
      AppModule instance,
      Context context,
      Gson gson,
      ContentLanguageInterceptor contentLanguageInterceptor,
      TokenInterceptor tokenInterceptor) {
    // Throws NullPointerException with this message if the module returns a null Retrofit.
    return Preconditions.checkNotNull(
        instance.getClient(context, gson, contentLanguageInterceptor, tokenInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
