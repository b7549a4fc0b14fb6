/*
 * Injects a ChangePasswordActivity: first the DispatchingAndroidInjector expected by its
 * DaggerAppCompatActivity base, then its viewModelFactory field. Each provider is consulted once
 * per injectMembers call, and the static helpers let the single field be set without the other.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity;

import com.rallafen.client.android.core.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangePasswordActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The base injector goes in first. A failure in the view model factory provider therefore
    // leaves the activity holding only the injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangePasswordActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigns without any check, so passing null clears the field. The field must be non-private
    // for this write.
    instance.viewModelFactory = viewModelFactory;
  }
}
