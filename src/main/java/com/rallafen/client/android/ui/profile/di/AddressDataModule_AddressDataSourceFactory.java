/*
 * Supplies an AddressDataSource to the Dagger graph. Each call to get() takes an AddressApi from
 * its provider and passes it to the module's addressDataSource method, so the data source is built
 * from whatever the API binding yields at that moment. The static create and addressDataSource
 * methods let a component wire the factory, or run the single build step, without holding an
 * instance.
 */
package com.rallafen.client.android.ui.profile.di;

import com.rallafen.client.android.ui.profile.data.api.AddressApi;
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressDataModule_AddressDataSourceFactory implements Factory<AddressDataSource> {
  private final AddressDataModule module;

  private final Provider<AddressApi> addressApiProvider;

  public AddressDataModule_AddressDataSourceFactory(AddressDataModule module,
      Provider<AddressApi> addressApiProvider) {
    this.module = module;
    this.addressApiProvider = addressApiProvider;
  }

  @Override
  public AddressDataSource get() {
    return addressDataSource(module, addressApiProvider.get());
  }

  public static AddressDataModule_AddressDataSourceFactory create(AddressDataModule module,
      Provider<AddressApi> addressApiProvider) {
    return new AddressDataModule_AddressDataSourceFactory(module, addressApiProvider);
  }

  public static AddressDataSource addressDataSource(AddressDataModule instance,
      AddressApi addressApi) {
    // If the module method returns null, this throws NullPointerException with this message, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNull(instance.addressDataSource(addressApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
