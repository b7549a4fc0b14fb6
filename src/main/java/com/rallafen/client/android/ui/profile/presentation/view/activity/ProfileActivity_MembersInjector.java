/*
 * Fills the injectable fields of a ProfileActivity. injectMembers takes one value from each of
 * three providers and writes them into the instance. The dispatching Android injector goes first,
 * set through the DaggerAppCompatActivity helper; viewModelFactory and appSharedRepository follow
 * as direct field writes. The static inject methods each set a single field, so a component or
 * test can supply one dependency without using the providers.
 */
package com.rallafen.client.android.ui.profile.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new ProfileActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each provider is queried once per injectMembers call. Whether repeated injections share
    // objects depends on each binding's scope, not on this class. The activity's superclass field
    // is set before its own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory in ProfileActivity must not be private. A
    // null argument is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedRepository(ProfileActivity instance,
      AppSharedRepository appSharedRepository) {
    // Like viewModelFactory, appSharedRepository must be reachable from this package, and the
    // value is assigned without any null check.
    instance.appSharedRepository = appSharedRepository;
  }
}
