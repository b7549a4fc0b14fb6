/*
 * Injects AddRequestAdActivity. injectMembers stores the dispatching Android injector through the
 * DaggerAppCompatActivity helper, then assigns viewModelFactory, then appSharedRepository, each
 * taken from its provider at call time. The static inject methods let a caller set a single field
 * without building this injector.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddRequestAdActivity_MembersInjector implements MembersInjector<AddRequestAdActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public AddRequestAdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    // Only the providers are stored here; none of them is queried until injectMembers runs.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<AddRequestAdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new AddRequestAdActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(AddRequestAdActivity instance) {
    // The base activity's injector is set before the subclass fields, in the same order the base
    // type expects.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  /**
   * A direct field write from the same package, so the field cannot be private.
   */
  public static void injectViewModelFactory(AddRequestAdActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The repository is assigned as given; nothing here checks it for null.
   */
  public static void injectAppSharedRepository(AddRequestAdActivity instance,
      AppSharedRepository appSharedRepository) {
    instance.appSharedRepository = appSharedRepository;
  }
}
