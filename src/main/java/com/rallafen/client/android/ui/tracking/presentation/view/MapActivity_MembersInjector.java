/*
 * Fills the injectable fields of a MapActivity. injectMembers first gives the activity a
 * DispatchingAndroidInjector through the DaggerAppCompatActivity helper, then sets its
 * viewModelFactory field. Both providers are held from construction and each is asked once per
 * injectMembers call.
 */
package com.rallafen.client.android.ui.tracking.presentation.view;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MapActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // The base activity's injector is set before the activity's own field. If the view model
    // factory provider throws, the activity keeps the injector but gets no factory.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MapActivity instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write with no null check, so the field cannot be private and a null argument
    // is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
