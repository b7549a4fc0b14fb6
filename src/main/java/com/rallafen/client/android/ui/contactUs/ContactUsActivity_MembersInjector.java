/*
 * Fills the injectable fields of a ContactUsActivity. On each call, injectMembers asks each of its
 * three providers once for a value and stores the results: first the android injector through the
 * base activity helper, then the API interface, then the shared preferences.
 */
package com.rallafen.client.android.ui.contactUs;

import android.content.SharedPreferences;

import com.rallafen.client.android.data.remote.services.ApiInterface;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ContactUsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ContactUsActivity_MembersInjector(androidInjectorProvider, apiInterfaceProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The android injector field belongs to DaggerAppCompatActivity rather than to
    // ContactUsActivity, so it is set through that base class's own injector helper.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector. Because another class
   * assigns it directly, ContactUsActivity.apiInterface must stay visible within this package;
   * making it private would break this line.
   */
  public static void injectApiInterface(ContactUsActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectPreferences(ContactUsActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
