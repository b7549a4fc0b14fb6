/*
 * Supplies AppSharedRepository to the Dagger graph by calling AppModule.appSharedRepository with
 * the application taken from its provider. get() looks up the application on each call and hands
 * it to the static proxy, which can also be called directly with an application already in hand.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.core.application.SeekApplication;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppSharedRepositoryFactory implements Factory<AppSharedRepository> {
  private final AppModule module;

  private final Provider<SeekApplication> applicationProvider;

  public AppModule_AppSharedRepositoryFactory(
      AppModule module, Provider<SeekApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSharedRepository get() {
    // Every call queries the provider and calls the module method again; sharing one repository
    // depends on caching around this factory.
    return appSharedRepository(module, applicationProvider.get());
  }

  public static AppModule_AppSharedRepositoryFactory create(
      AppModule module, Provider<SeekApplication> applicationProvider) {
    return new AppModule_AppSharedRepositoryFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link AppModule#appSharedRepository(SeekApplication)}.
   */
  public static AppSharedRepository appSharedRepository(
      AppModule instance, SeekApplication application) {
    // A null from the module method throws NullPointerException with this message, so get()
    // returns a repository or throws.
    return Preconditions.checkNotNull(
        instance.appSharedRepository(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
