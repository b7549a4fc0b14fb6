/*
 * Creates typed bindings for the home_content_layout layout, either by inflating it or by
 * attaching to a view already inflated from it. The three-argument and one-argument inflate, and
 * the one-argument bind, fetch DataBindingUtil.getDefaultComponent() and hand it to a deprecated
 * overload. That overload calls into ViewDataBinding with R.layout.home_content_layout.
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
 * Typed handle to the home_content_layout layout. The layout declares no ids and no variables, so
 * the binding exposes no views, only its root through getRoot().
 */
public abstract class HomeContentLayoutBinding extends ViewDataBinding {
  protected HomeContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding class that belongs to it, cast
    // here to this type.
    return ViewDataBinding.<HomeContentLayoutBinding>inflateInternal(inflater, R.layout.home_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false lets the caller attach the root wherever it wants later.
    return ViewDataBinding.<HomeContentLayoutBinding>inflateInternal(inflater, R.layout.home_content_layout, null, false, component);
  }

  /**
   * Use this when the view already exists, for example when a plain LayoutInflater inflated it.
   */
  public static HomeContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_content_layout and still carry its "layout/home_content_layout_0" tag.
    return (HomeContentLayoutBinding)bind(component, view, R.layout.home_content_layout);
  }
}
