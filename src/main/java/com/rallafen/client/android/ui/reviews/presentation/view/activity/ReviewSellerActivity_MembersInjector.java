/*
 * Fills the injectable fields of a ReviewSellerActivity for Dagger. injectMembers sets the
 * inherited Android injector through DaggerAppCompatActivity's own injector, then sets
 * viewModelFactory. The static injectViewModelFactory lets a caller set just that one field with a
 * factory it already holds, without any provider.
 */
package com.rallafen.client.android.ui.reviews.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReviewSellerActivity_MembersInjector implements MembersInjector<ReviewSellerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReviewSellerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend on the contract rather than this
   * concrete class.
   */
  public static MembersInjector<ReviewSellerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReviewSellerActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewSellerActivity instance) {
    // The providers are queried again on every injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base class step, so the inherited field is in place before the activity's own
    // field is written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReviewSellerActivity instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write with no null check, which needs viewModelFactory to be reachable from
    // this package; calling it after injectMembers replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
