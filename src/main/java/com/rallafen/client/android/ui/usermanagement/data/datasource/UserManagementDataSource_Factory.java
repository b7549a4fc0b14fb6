/*
 * Creates UserManagementDataSource objects. get asks the held provider for a
 * UserManagementApiServices and passes it to newInstance, which is the only place the constructor
 * is called.
 */
package com.rallafen.client.android.ui.usermanagement.data.datasource;

import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementDataSource_Factory implements Factory<UserManagementDataSource> {
  private final Provider<UserManagementApiServices> userManagementApiServicesProvider;

  public UserManagementDataSource_Factory(
      Provider<UserManagementApiServices> userManagementApiServicesProvider) {
    this.userManagementApiServicesProvider = userManagementApiServicesProvider;
  }

  @Override
  public UserManagementDataSource get() {
    // Each call repeats the provider lookup and builds a new data source, so any sharing comes
    // from the provider, not from this factory.
    return newInstance(userManagementApiServicesProvider.get());
  }

  public static UserManagementDataSource_Factory create(
      Provider<UserManagementApiServices> userManagementApiServicesProvider) {
    return new UserManagementDataSource_Factory(userManagementApiServicesProvider);
  }

  public static UserManagementDataSource newInstance(
      UserManagementApiServices userManagementApiServices) {
    return new UserManagementDataSource(userManagementApiServices);
  }
}
