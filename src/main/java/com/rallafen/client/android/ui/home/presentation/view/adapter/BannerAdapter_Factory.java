/*
 * Creates BannerAdapter objects, which need no dependencies. The factory holds no state, so create
 * always returns one shared instance, while get builds a new adapter on each call.
 */
package com.rallafen.client.android.ui.home.presentation.view.adapter;

import dagger.internal.Factory;

public final class BannerAdapter_Factory implements Factory<BannerAdapter> {
  private static final BannerAdapter_Factory INSTANCE = new BannerAdapter_Factory();

  @Override
  public BannerAdapter get() {
    return newInstance();
  }

  public static BannerAdapter_Factory create() {
    return INSTANCE;
  }

  public static BannerAdapter newInstance() {
    return new BannerAdapter();
  }
}
