/*
 * Entry points for inflating or binding the fragment_wallet_activities layout as a data binding.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_wallet_activities, which inflates through DataBindingUtil and has the
 * registered mapper build FragmentWalletActivitiesBindingImpl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind hands an existing view to the same mapper, which
 * checks the view's layout tag first.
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
 * Typed handle to the fragment_wallet_activities layout. The layout declares no ids and no
 * variables, so the binding exposes no views, only its root through getRoot().
 */
public abstract class FragmentWalletActivitiesBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here because the layout observes no fields.
   */
  protected FragmentWalletActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWalletActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root. With false, a non-null root still
    // provides the layout params, which a fragment usually wants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletActivitiesBinding>inflateInternal(inflater, R.layout.fragment_wallet_activities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, so the root starts with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, and the caller places it in a container.
    return ViewDataBinding.<FragmentWalletActivitiesBinding>inflateInternal(inflater, R.layout.fragment_wallet_activities, null, false, component);
  }

  public static FragmentWalletActivitiesBinding bind(@NonNull View view) {
    // Uses the default component. A view inflated from any other layout carries a different tag
    // and is rejected.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_wallet_activities and still carry its "layout/fragment_wallet_activities_0" tag.
    return (FragmentWalletActivitiesBinding)bind(component, view, R.layout.fragment_wallet_activities);
  }
}
