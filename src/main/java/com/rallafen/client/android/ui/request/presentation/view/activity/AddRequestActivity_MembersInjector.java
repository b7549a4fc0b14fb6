/*
 * Fills the injectable fields of AddRequestActivity. injectMembers first sets the dispatching
 * Android injector through the DaggerAppCompatActivity helper, then the ViewModelFactory, then the
 * AppSharedRepository. Each value is fetched from its provider at the moment of the call, so
 * calling injectMembers again can store new objects if the providers hand out fresh ones.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddRequestActivity_MembersInjector implements MembersInjector<AddRequestActivity> {
  /**
   * Supplies the injector that the activity uses to inject its own fragments and other children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public AddRequestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  public static MembersInjector<AddRequestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new AddRequestActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedRepositoryProvider);
  }

  @Override
  public void injectMembers(AddRequestActivity instance) {
    // The superclass field is set first, and the activity's own fields follow in declaration
    // order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedRepository(instance, appSharedRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory in AddRequestActivity must not be private for
   * this same-package assignment to compile.
   */
  public static void injectViewModelFactory(AddRequestActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment for appSharedRepository, and the same visibility rule applies.
   */
  public static void injectAppSharedRepository(AddRequestActivity instance,
      AppSharedRepository appSharedRepository) {
    instance.appSharedRepository = appSharedRepository;
  }
}
