/*
 * Fills the injectable fields of a VendorReviewsActivity for Dagger. injectMembers resolves both
 * providers on every call, writing the inherited Android injector first through
 * DaggerAppCompatActivity's injector and the activity's viewModelFactory second.
 * injectViewModelFactory is static so it can set that field from an existing factory.
 */
package com.rallafen.client.android.ui.reviews.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VendorReviewsActivity_MembersInjector implements MembersInjector<VendorReviewsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VendorReviewsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VendorReviewsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VendorReviewsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VendorReviewsActivity instance) {
    // The base class injector is used for the inherited field so that field's handling stays in
    // one place for every activity that extends DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VendorReviewsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly with no null check; the field must be visible to this package for
    // this write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
