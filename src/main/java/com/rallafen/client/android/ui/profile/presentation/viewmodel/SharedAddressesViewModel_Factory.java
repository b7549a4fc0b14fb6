/*
 * Supplies SharedAddressesViewModel, which takes no dependencies, so the factory holds no state
 * and create() always returns the single INSTANCE; get() still constructs a new view model on
 * every call.
 */
package com.rallafen.client.android.ui.profile.presentation.viewmodel;

import dagger.internal.Factory;

public final class SharedAddressesViewModel_Factory implements Factory<SharedAddressesViewModel> {
  private static final SharedAddressesViewModel_Factory INSTANCE = new SharedAddressesViewModel_Factory();

  @Override
  public SharedAddressesViewModel get() {
    return newInstance();
  }

  public static SharedAddressesViewModel_Factory create() {
    return INSTANCE;
  }

  public static SharedAddressesViewModel newInstance() {
    return new SharedAddressesViewModel();
  }
}
