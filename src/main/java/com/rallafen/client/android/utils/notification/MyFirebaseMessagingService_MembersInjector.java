/*
 * Fills the userManagementApiServices field of MyFirebaseMessagingService from a single provider:
 * injectMembers reads the provider and passes the result to the static
 * injectUserManagementApiServices, which writes the field directly, and create builds the injector
 * from the provider.
 */
package com.rallafen.client.android.utils.notification;

import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<UserManagementApiServices> userManagementApiServicesProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<UserManagementApiServices> userManagementApiServicesProvider) {
    this.userManagementApiServicesProvider = userManagementApiServicesProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<UserManagementApiServices> userManagementApiServicesProvider) {
    return new MyFirebaseMessagingService_MembersInjector(userManagementApiServicesProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectUserManagementApiServices(instance, userManagementApiServicesProvider.get());
  }

  public static void injectUserManagementApiServices(MyFirebaseMessagingService instance,
      UserManagementApiServices userManagementApiServices) {
    // This is a direct field write, so the field cannot be private, and it stays null until
    // injectMembers or this helper runs on the service.
    instance.userManagementApiServices = userManagementApiServices;
  }
}
