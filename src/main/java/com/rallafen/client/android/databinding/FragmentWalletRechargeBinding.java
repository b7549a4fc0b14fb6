/*
 * Gives callers a typed binding for the fragment_wallet_recharge layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. Both inflate
 * paths end in ViewDataBinding.inflateInternal with R.layout.fragment_wallet_recharge, which
 * returns the binding class registered for that layout.
 */
package com.rallafen.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallafen.client.android.R;

/**
 * Typed handle to the fragment_wallet_recharge layout. The layout declares no ids and no variables,
 * so the binding exposes no views, only its root through getRoot().
 */
public abstract class FragmentWalletRechargeBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count goes unchanged to ViewDataBinding.
   */
  protected FragmentWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletRechargeBinding>inflateInternal(inflater, R.layout.fragment_wallet_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root receives no layout parameters from any
    // container.
    return ViewDataBinding.<FragmentWalletRechargeBinding>inflateInternal(inflater, R.layout.fragment_wallet_recharge, null, false, component);
  }

  public static FragmentWalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_wallet_recharge and still carry its "layout/fragment_wallet_recharge_0" tag.
    return (FragmentWalletRechargeBinding)bind(component, view, R.layout.fragment_wallet_recharge);
  }
}
