/*
 * Produces UserManagementApiServices by calling provideUserManagementApi on a held
 * UserManagementDataModule with a Retrofit from its provider. get does the provider lookup and
 * delegates to the static method of the same name. Callers that already hold a module and a
 * Retrofit can use that method directly.
 */
package com.rallafen.client.android.ui.usermanagement.di;

import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserManagementDataModule_ProvideUserManagementApiFactory implements Factory<UserManagementApiServices> {
  private final UserManagementDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserManagementDataModule_ProvideUserManagementApiFactory(UserManagementDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserManagementApiServices get() {
    // Every get repeats the Retrofit lookup and the module call. Whether the same service object
    // comes back each time rests with the module method and the provider.
    return provideUserManagementApi(module, retrofitProvider.get());
  }

  public static UserManagementDataModule_ProvideUserManagementApiFactory create(
      UserManagementDataModule module, Provider<Retrofit> retrofitProvider) {
    return new UserManagementDataModule_ProvideUserManagementApiFactory(module, retrofitProvider);
  }

  public static UserManagementApiServices provideUserManagementApi(UserManagementDataModule instance,
      Retrofit retrofit) {
    // provideUserManagementApi must return a non-null value. Otherwise this throws a NullPointerException
    // with the given message rather than returning null.
    return Preconditions.checkNotNull(instance.provideUserManagementApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
