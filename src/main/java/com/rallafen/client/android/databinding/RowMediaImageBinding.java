/*
 * Gives typed access to the row_media_image layout and its two views with ids: an ImageButton and
 * a CircleImageView from the hdodenhof circleimageview library. The inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() when none is passed and end in ViewDataBinding with
 * R.layout.row_media_image. The returned binding sets both fields once, in the protected
 * constructor.
 */
package com.rallafen.client.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallafen.client.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handle to the row_media_image layout. It exposes the views with an id (IBRemove,
 * attachedImage); none of them is null.
 */
public abstract class RowMediaImageBinding extends ViewDataBinding {
  /**
   * Filled from the view with resource id IB_remove, slot 1 of the bindings array.
   */
  @NonNull
  public final ImageButton IBRemove;

  /**
   * Filled from slot 2; a view of another type in that place makes the cast in the constructor
   * fail.
   */
  @NonNull
  public final CircleImageView attachedImage;

  protected RowMediaImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton IBRemove,
      CircleImageView attachedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IBRemove = IBRemove;
    this.attachedImage = attachedImage;
  }

  @NonNull
  public static RowMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the returned view.
    return ViewDataBinding.<RowMediaImageBinding>inflateInternal(inflater, R.layout.row_media_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMediaImageBinding>inflateInternal(inflater, R.layout.row_media_image, null, false, component);
  }

  public static RowMediaImageBinding bind(@NonNull View view) {
    // Use this on a view already inflated from row_media_image to get its binding with both fields
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMediaImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_media_image and still carry its "layout/row_media_image_0" tag.
    return (RowMediaImageBinding)bind(component, view, R.layout.row_media_image);
  }
}
