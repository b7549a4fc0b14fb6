/*
 * Gives typed access to the row_auction layout and its six views with ids: two ImageViews and four
 * TextViews. Static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() where
 * none is given and end in ViewDataBinding with R.layout.row_auction. The binding they return sets
 * these final fields once, through the protected constructor.
 */
package com.rallafen.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallafen.client.android.R;

/**
 * Typed handle to the row_auction layout. It exposes the views with an id (imgAuction,
 * imgAuctionsBg, tvAuctionDesc, tvAuctionName, tvAuctionPrice, tvTimer); none of them is null.
 */
public abstract class RowAuctionBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the bindings array, the view with id imgAuction.
   */
  @NonNull
  public final ImageView imgAuction;

  /**
   * Filled from slot 1, the first id put into the id-to-slot map for this layout.
   */
  @NonNull
  public final ImageView imgAuctionsBg;

  @NonNull
  public final TextView tvAuctionDesc;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionPrice;

  @NonNull
  public final TextView tvTimer;

  /**
   * Arguments arrive in field order, which is not the order of the slots they come from, so a
   * subclass must keep each view paired with its field.
   */
  protected RowAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAuction,
      ImageView imgAuctionsBg,
      TextView tvAuctionDesc,
      TextView tvAuctionName,
      TextView tvAuctionPrice,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuction = imgAuction;
    this.imgAuctionsBg = imgAuctionsBg;
    this.tvAuctionDesc = tvAuctionDesc;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionPrice = tvAuctionPrice;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static RowAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_auction and returns the binding tied to that layout, cast to
    // this type.
    return ViewDataBinding.<RowAuctionBinding>inflateInternal(inflater, R.layout.row_auction, root, attachToRoot, component);
  }

  @NonNull
  public static RowAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root gets no layout parameters from a container until it is added to
    // one.
    return ViewDataBinding.<RowAuctionBinding>inflateInternal(inflater, R.layout.row_auction, null, false, component);
  }

  public static RowAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_auction and still carry its "layout/row_auction_0" tag.
    return (RowAuctionBinding)bind(component, view, R.layout.row_auction);
  }
}
