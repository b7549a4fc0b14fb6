/*
 * Provides typed bindings for the row_offer_divided layout through static inflate and bind
 * factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload. That overload calls
 * ViewDataBinding with R.layout.row_offer_divided and casts the result to this type.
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
 * Typed handle to the row_offer_divided layout. The layout declares no ids and no variables, so the
 * binding exposes no views, only its root through getRoot().
 */
public abstract class RowOfferDividedBinding extends ViewDataBinding {
  /**
   * Subclasses pass their local field count through unchanged.
   */
  protected RowOfferDividedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowOfferDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root correct layout parameters without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOfferDividedBinding>inflateInternal(inflater, R.layout.row_offer_divided, root, attachToRoot, component);
  }

  @NonNull
  public static RowOfferDividedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<RowOfferDividedBinding>inflateInternal(inflater, R.layout.row_offer_divided, null, false, component);
  }

  public static RowOfferDividedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOfferDividedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_offer_divided and still carry its "layout/row_offer_divided_0" tag.
    return (RowOfferDividedBinding)bind(component, view, R.layout.row_offer_divided);
  }
}
