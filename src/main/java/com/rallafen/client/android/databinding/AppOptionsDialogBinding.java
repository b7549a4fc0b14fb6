/*
 * Entry points for inflating or binding the app_options_dialog layout as a data binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.app_options_dialog, which
 * inflates through DataBindingUtil. The registered mapper then builds the concrete
 * AppOptionsDialogBindingImpl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind hands an existing view to the same mapper.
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
 * Typed handle to the app_options_dialog layout. The layout declares no ids and no variables, so
 * the binding exposes no views, only its root through getRoot().
 */
public abstract class AppOptionsDialogBinding extends ViewDataBinding {
  /**
   * Called by the concrete subclass, which passes 0 for _localFieldCount because the layout
   * observes no fields.
   */
  protected AppOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root. With false, a non-null root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppOptionsDialogBinding>inflateInternal(inflater, R.layout.app_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the root view starts with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, and the caller adds it to a container.
    return ViewDataBinding.<AppOptionsDialogBinding>inflateInternal(inflater, R.layout.app_options_dialog, null, false, component);
  }

  /**
   * Uses the default component. A view whose tag doesn't match this layout is rejected instead of
   * bound.
   */
  public static AppOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_options_dialog and still carry its "layout/app_options_dialog_0" tag.
    return (AppOptionsDialogBinding)bind(component, view, R.layout.app_options_dialog);
  }
}
