/*
 * Builds UserManagViewModel instances from two providers, one for UserManagementDataSource and one
 * for AppSharedRepository. get() reads both providers and passes the results to newInstance, which
 * calls the two-argument constructor, and create builds the factory from the same pair of
 * providers.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.viewmodel;

import com.rallafen.client.android.data.sharedpreference.AppSharedRepository;
import com.rallafen.client.android.ui.usermanagement.data.datasource.UserManagementDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagViewModel_Factory implements Factory<UserManagViewModel> {
  private final Provider<UserManagementDataSource> userManagementDataSourceProvider;

  private final Provider<AppSharedRepository> appSharedRepositoryProvider;

  public UserManagViewModel_Factory(
      Provider<UserManagementDataSource> userManagementDataSourceProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    this.userManagementDataSourceProvider = userManagementDataSourceProvider;
    this.appSharedRepositoryProvider = appSharedRepositoryProvider;
  }

  @Override
  public UserManagViewModel get() {
    // The providers are read in constructor-argument order, data source first and repository
    // second, and every get() reads both again and returns a new view model.
    return newInstance(userManagementDataSourceProvider.get(), appSharedRepositoryProvider.get());
  }

  public static UserManagViewModel_Factory create(
      Provider<UserManagementDataSource> userManagementDataSourceProvider,
      Provider<AppSharedRepository> appSharedRepositoryProvider) {
    return new UserManagViewModel_Factory(userManagementDataSourceProvider, appSharedRepositoryProvider);
  }

  /**
   * Being static, this builds the view model from instances already in hand, without any provider.
   */
  public static UserManagViewModel newInstance(
      UserManagementDataSource userManagementDataSource,
      AppSharedRepository appSharedRepository) {
    return new UserManagViewModel(userManagementDataSource, appSharedRepository);
  }
}
