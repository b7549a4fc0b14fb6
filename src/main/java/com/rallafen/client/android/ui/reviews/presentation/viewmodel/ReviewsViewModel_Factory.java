/*
 * Builds ReviewsViewModel objects for Dagger from a VendorDataSource supplied by a Provider. get()
 * takes a data source from the provider each time and passes it to the constructor; newInstance
 * takes one the caller already has.
 */
package com.rallafen.client.android.ui.reviews.presentation.viewmodel;

import com.rallafen.client.android.ui.reviews.data.datasource.VendorDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  /**
   * Named serviceRepo, but it yields the VendorDataSource passed as the view model's only
   * constructor argument.
   */
  private final Provider<VendorDataSource> serviceRepoProvider;

  public ReviewsViewModel_Factory(Provider<VendorDataSource> serviceRepoProvider) {
    this.serviceRepoProvider = serviceRepoProvider;
  }

  @Override
  public ReviewsViewModel get() {
    return new ReviewsViewModel(serviceRepoProvider.get());
  }

  public static ReviewsViewModel_Factory create(Provider<VendorDataSource> serviceRepoProvider) {
    return new ReviewsViewModel_Factory(serviceRepoProvider);
  }

  public static ReviewsViewModel newInstance(VendorDataSource serviceRepo) {
    return new ReviewsViewModel(serviceRepo);
  }
}
