/*
 * Returns typed bindings for the home_activity_more layout, made either by inflating it through
 * ViewDataBinding.inflateInternal or by wrapping an already inflated view through
 * ViewDataBinding.bind. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one, so
 * every path passes R.layout.home_activity_more.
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
 * Typed handle to the home_activity_more layout. The layout declares no ids and no variables, so
 * the binding exposes no views, only its root through getRoot().
 */
public abstract class HomeActivityMoreBinding extends ViewDataBinding {
  /**
   * Subclasses pass their local field count straight through to ViewDataBinding.
   */
  protected HomeActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated layout is added to root, otherwise
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMoreBinding>inflateInternal(inflater, R.layout.home_activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root view
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMoreBinding>inflateInternal(inflater, R.layout.home_activity_more, null, false, component);
  }

  public static HomeActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_activity_more and still carry its "layout/home_activity_more_0" tag.
    return (HomeActivityMoreBinding)bind(component, view, R.layout.home_activity_more);
  }
}
