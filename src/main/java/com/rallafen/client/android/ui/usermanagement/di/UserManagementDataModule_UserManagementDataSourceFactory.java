/*
 * Builds a UserManagementDataSource by feeding a UserManagementApiServices from its provider into
 * the userManagementDataSource method of a held UserManagementDataModule. The services provider
 * may be the module's own API factory, which chains Retrofit into services and services into a
 * data source within one get call.
 */
package com.rallafen.client.android.ui.usermanagement.di;

import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices;
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementDataModule_UserManagementDataSourceFactory implements Factory<UserManagementDataSource> {
  private final UserManagementDataModule module;

  private final Provider<UserManagementApiServices> userManagementApiServicesProvider;

  public UserManagementDataModule_UserManagementDataSourceFactory(UserManagementDataModule module,
      Provider<UserManagementApiServices> userManagementApiServicesProvider) {
    this.module = module;
    this.userManagementApiServicesProvider = userManagementApiServicesProvider;
  }

  @Override
  public UserManagementDataSource get() {
    // The module is fixed at construction. Only the services value is looked up per call, and any
    // exception from that lookup propagates unchanged.
    return userManagementDataSource(module, userManagementApiServicesProvider.get());
  }

  public static UserManagementDataModule_UserManagementDataSourceFactory create(
      UserManagementDataModule module,
      Provider<UserManagementApiServices> userManagementApiServicesProvider) {
    return new UserManagementDataModule_UserManagementDataSourceFactory(module, userManagementApiServicesProvider);
  }

  public static UserManagementDataSource userManagementDataSource(UserManagementDataModule instance,
      UserManagementApiServices services) {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // never receive a null data source.
    return Preconditions.checkNotNull(instance.userManagementDataSource(services), "Cannot return null from a non-@Nullable @Provides method");
  }
}
