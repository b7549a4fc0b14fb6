/*
 * Supplies ContentLanguageInterceptor to the graph by handing the application and the
 * AppSharedRepository to AppModule.contentLanguageInterceptor. Both providers are stored at
 * construction and queried only when get() runs, so the inputs are looked up anew on each call
 * unless their providers cache. create() and the constructor do the same thing; the static proxy
 * carries the null check.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.core.application.SeekApplication;
import com.rallafen.client.android.data.interceptors.ContentLanguageInterceptor;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ContentLanguageInterceptorFactory
    implements Factory<ContentLanguageInterceptor> {
  private final AppModule module;

  private final Provider<SeekApplication> applicationProvider;

  /**
   * Its element type is what AppModule_AppSharedRepositoryFactory supplies.
   */
  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public AppModule_ContentLanguageInterceptorFactory(
      AppModule module,
      Provider<SeekApplication> applicationProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  @Override
  public ContentLanguageInterceptor get() {
    // Java evaluates arguments left to right, so the application provider is queried before the
    // repository provider.
    return contentLanguageInterceptor(
        module, applicationProvider.get(), appSharedRepositoryProvider.get());
  }

  public static AppModule_ContentLanguageInterceptorFactory create(
      AppModule module,
      Provider<SeekApplication> applicationProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new AppModule_ContentLanguageInterceptorFactory(
        module, applicationProvider, appSharedRepositoryProvider);
  }

  /** Proxies {@link AppModule#contentLanguageInterceptor(SeekApplication, AppSharedRepository)}. */
  public static ContentLanguageInterceptor contentLanguageInterceptor(
      AppModule instance, SeekApplication application, AppSharedRepository appSharedRepository) {
    // A null from the module method fails here with NullPointerException instead of reaching a
    // consumer.
    return Preconditions.checkNotNull(
        instance.contentLanguageInterceptor(application, appSharedRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
