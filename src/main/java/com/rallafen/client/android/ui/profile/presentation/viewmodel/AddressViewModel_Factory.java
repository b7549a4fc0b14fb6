/*
 * Builds AddressViewModel objects for Dagger. get() asks addressDataSourceProvider for an
 * AddressDataSource on every call and hands it to newInstance, so each call returns a new view
 * model, while the provider decides whether the data source is shared or fresh.
 */
package com.rallafen.client.android.ui.profile.presentation.viewmodel;

import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressDataSource> addressDataSourceProvider;

  public AddressViewModel_Factory(Provider<AddressDataSource> addressDataSourceProvider) {
    this.addressDataSourceProvider = addressDataSourceProvider;
  }

  @Override
  public AddressViewModel get() {
    return newInstance(addressDataSourceProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<AddressDataSource> addressDataSourceProvider) {
    return new AddressViewModel_Factory(addressDataSourceProvider);
  }

  /**
   * Static path that constructs the view model from an already obtained data source, with no
   * provider involved.
   */
  public static AddressViewModel newInstance(AddressDataSource addressDataSource) {
    return new AddressViewModel(addressDataSource);
  }
}
