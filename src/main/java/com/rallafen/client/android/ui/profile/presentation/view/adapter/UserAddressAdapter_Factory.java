/*
 * Creates UserAddressAdapter objects through the adapter's no-argument constructor. The factory
 * holds no state, so create always returns the one shared INSTANCE. get and newInstance, by
 * contrast, build a new adapter on every call.
 */
package com.rallafen.client.android.ui.profile.presentation.view.adapter;

import dagger.internal.Factory;

public final class UserAddressAdapter_Factory implements Factory<UserAddressAdapter> {
  private static final UserAddressAdapter_Factory INSTANCE = new UserAddressAdapter_Factory();

  @Override
  public UserAddressAdapter get() {
    return newInstance();
  }

  public static UserAddressAdapter_Factory create() {
    return INSTANCE;
  }

  public static UserAddressAdapter newInstance() {
    return new UserAddressAdapter();
  }
}
