/*
 * Injects a LoginOrRegisterActivity with only the DispatchingAndroidInjector its
 * DaggerAppCompatActivity base expects. This injector sets no view model factory or shared
 * repository.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginOrRegisterActivity_MembersInjector implements MembersInjector<LoginOrRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LoginOrRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<LoginOrRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LoginOrRegisterActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(LoginOrRegisterActivity instance) {
    // Delegates the write to the base class helper. The provider is asked once per call, and its
    // exception, if any, propagates.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
