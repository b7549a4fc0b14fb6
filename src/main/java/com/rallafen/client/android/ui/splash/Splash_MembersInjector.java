/*
 * Injects the three dependencies a Splash activity needs: the inherited Android injector, an
 * AppSharedRepository and a UserManagementApiServices. injectMembers asks each provider for a
 * value in turn and writes it straight into the matching field. The two static inject methods let
 * a caller set one field at a time from a value it already has, with no provider involved.
 */
package com.rallafen.client.android.ui.splash;

import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  private final Provider<UserManagementApiServices> userManagementApiServicesProvider;

  public Splash_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<UserManagementApiServices> userManagementApiServicesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
    this.userManagementApiServicesProvider = userManagementApiServicesProvider;
  }

  public static MembersInjector<Splash> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider,
      Provider<UserManagementApiServices> userManagementApiServicesProvider) {
    return new Splash_MembersInjector(androidInjectorProvider, appSharedRepositoryProvider, userManagementApiServicesProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    // The inherited field goes first through DaggerAppCompatActivity's injector, before either of
    // Splash's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Repository then api services; neither write reads the other, so this order does not affect
    // the result.
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
    injectUserManagementApiServices(instance, userManagementApiServicesProvider.get());
  }

  public static void injectAppSharedRepository(Splash instance,
      AppSharedRepository appSharedRepository) {
    // A direct field write without a null check; the field must be at least package-visible for
    // this class to reach it.
    instance.appSharedRepository = appSharedRepository;
  }

  public static void injectUserManagementApiServices(Splash instance,
      UserManagementApiServices userManagementApiServices) {
    // Same direct write for the api services field; calling it after injectMembers overwrites the
    // value set there.
    instance.userManagementApiServices = userManagementApiServices;
  }
}
