/*
 * Inflates or binds the row_offer_full layout and exposes its ImageView as the IVOffer field. Each
 * overload without a component argument delegates to its deprecated twin, passing
 * DataBindingUtil's default component. The inflate twins then call
 * ViewDataBinding.inflateInternal, and the bind twin calls the inherited bind with the same layout
 * id. RowOfferFullBindingImpl below extends this class and hands the image view it finds in the
 * layout to the protected constructor.
 */
package com.rallafen.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallafen.client.android.R;

public abstract class RowOfferFullBinding extends ViewDataBinding {
  /**
   * The row's image view, set once by the constructor; the annotation promises callers it is not
   * null.
   */
  @NonNull
  public final ImageView IVOffer;

  /**
   * Only subclasses call this; the first three arguments go straight to ViewDataBinding, and the
   * last becomes IVOffer.
   */
  protected RowOfferFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IVOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVOffer = IVOffer;
  }

  @NonNull
  public static RowOfferFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree from row_offer_full and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RowOfferFullBinding>inflateInternal(inflater, R.layout.row_offer_full, root, attachToRoot, component);
  }

  @NonNull
  public static RowOfferFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated row is returned detached, so the caller
    // must add it to a parent itself.
    return ViewDataBinding.<RowOfferFullBinding>inflateInternal(inflater, R.layout.row_offer_full, null, false, component);
  }

  public static RowOfferFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOfferFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for an already inflated view against row_offer_full;
    // the result is cast to this type.
    return (RowOfferFullBinding)bind(component, view, R.layout.row_offer_full);
  }
}
