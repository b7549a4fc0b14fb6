/*
 * Creates OffersAdapter objects. It has no dependencies, so it keeps one shared factory in
 * INSTANCE, while get still builds a new adapter on every call.
 */
package com.rallafen.client.android.ui.offers.presentation.view.adapter;

import dagger.internal.Factory;

public final class OffersAdapter_Factory implements Factory<OffersAdapter> {
  private static final OffersAdapter_Factory INSTANCE = new OffersAdapter_Factory();

  @Override
  public OffersAdapter get() {
    return newInstance();
  }

  public static OffersAdapter_Factory create() {
    return INSTANCE;
  }

  public static OffersAdapter newInstance() {
    return new OffersAdapter();
  }
}
