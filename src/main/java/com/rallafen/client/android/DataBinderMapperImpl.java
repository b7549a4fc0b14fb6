/*
 * Resolves generated data-binding classes for this module's eleven layouts. A static block maps
 * each R.layout id to a local constant from 1 to 11. getDataBinder turns a layout id into that
 * constant, checks the root view's tag against the expected string and constructs the matching
 * binding. getLayoutId runs the reverse path, from a tag string back to the R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names the variable ids declared in BR, and
 * collectDependencies returns three further mappers from other packages.
 */
package com.rallafen.client.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallafen.client.android.databinding.AppOptionsDialogBindingImpl;
import com.rallafen.client.android.databinding.AppProgressBarBindingImpl;
import com.rallafen.client.android.databinding.FragmentWalletActivitiesBindingImpl;
import com.rallafen.client.android.databinding.FragmentWalletRechargeBindingImpl;
import com.rallafen.client.android.databinding.HomeActivityMoreBindingImpl;
import com.rallafen.client.android.databinding.HomeContentLayoutBindingImpl;
import com.rallafen.client.android.databinding.LayoutHeaderBindingImpl;
import com.rallafen.client.android.databinding.RowAuctionBindingImpl;
import com.rallafen.client.android.databinding.RowMediaImageBindingImpl;
import com.rallafen.client.android.databinding.RowOfferDividedBindingImpl;
import com.rallafen.client.android.databinding.RowOfferFullBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get yields 0 for absent keys, which leaves 0
   * free to mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_APPOPTIONSDIALOG = 1;

  private static final int LAYOUT_APPPROGRESSBAR = 2;

  private static final int LAYOUT_FRAGMENTWALLETACTIVITIES = 3;

  private static final int LAYOUT_FRAGMENTWALLETRECHARGE = 4;

  private static final int LAYOUT_HOMEACTIVITYMORE = 5;

  private static final int LAYOUT_HOMECONTENTLAYOUT = 6;

  private static final int LAYOUT_LAYOUTHEADER = 7;

  private static final int LAYOUT_ROWAUCTION = 8;

  private static final int LAYOUT_ROWMEDIAIMAGE = 9;

  private static final int LAYOUT_ROWOFFERDIVIDED = 10;

  private static final int LAYOUT_ROWOFFERFULL = 11;

  /**
   * Keyed by R.layout id, with the constants above as values; it is filled once in the static
   * block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.app_options_dialog, LAYOUT_APPOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.app_progress_bar, LAYOUT_APPPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.fragment_wallet_activities, LAYOUT_FRAGMENTWALLETACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.fragment_wallet_recharge, LAYOUT_FRAGMENTWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.home_activity_more, LAYOUT_HOMEACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.home_content_layout, LAYOUT_HOMECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.row_auction, LAYOUT_ROWAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.row_media_image, LAYOUT_ROWMEDIAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.row_offer_divided, LAYOUT_ROWOFFERDIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rallafen.client.android.R.layout.row_offer_full, LAYOUT_ROWOFFERFULL);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layout id yields null, a known one
   * with a missing tag throws RuntimeException, and a tag other than the expected string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent layout ids come back as 0, which the following check rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant; a generated layout carries a tag such as
      // "layout/row_auction_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: R.layout.row_auction maps to 8, so the tag must equal "layout/row_auction_0" for a
      // RowAuctionBindingImpl to be made. The literal is the receiver of equals, so a non-String
      // tag just fails the comparison rather than causing a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_APPOPTIONSDIALOG: {
          if ("layout/app_options_dialog_0".equals(tag)) {
            return new AppOptionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_options_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPROGRESSBAR: {
          if ("layout/app_progress_bar_0".equals(tag)) {
            return new AppProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETACTIVITIES: {
          if ("layout/fragment_wallet_activities_0".equals(tag)) {
            return new FragmentWalletActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETRECHARGE: {
          if ("layout/fragment_wallet_recharge_0".equals(tag)) {
            return new FragmentWalletRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMORE: {
          if ("layout/home_activity_more_0".equals(tag)) {
            return new HomeActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECONTENTLAYOUT: {
          if ("layout/home_content_layout_0".equals(tag)) {
            return new HomeContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAUCTION: {
          if ("layout/row_auction_0".equals(tag)) {
            return new RowAuctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_auction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEDIAIMAGE: {
          if ("layout/row_media_image_0".equals(tag)) {
            return new RowMediaImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_media_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOFFERDIVIDED: {
          if ("layout/row_offer_divided_0".equals(tag)) {
            return new RowOfferDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offer_divided is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOFFERFULL: {
          if ("layout/row_offer_full_0".equals(tag)) {
            return new RowOfferFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offer_full is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not among the eleven registered in the static block.
    return null;
  }

  /**
   * Handles layouts whose root is several views; only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout the first view must carry a tag, but no case builds a binding here,
    // so every path ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. The strings in InnerLayoutIdLookup must match those
   * in the switch cases, or a tag accepted there would resolve to 0 here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_offer_full_0" yields R.layout.row_offer_full, while any unregistered
    // string gets null from the map and thus 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null for ids other than 0 and 1, since
   * SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call creates new mapper instances; the list capacity of 3 equals the three mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the map is built when getLayoutId first reads sKeys, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/app_options_dialog_0", com.rallafen.client.android.R.layout.app_options_dialog);
      sKeys.put("layout/app_progress_bar_0", com.rallafen.client.android.R.layout.app_progress_bar);
      sKeys.put("layout/fragment_wallet_activities_0", com.rallafen.client.android.R.layout.fragment_wallet_activities);
      sKeys.put("layout/fragment_wallet_recharge_0", com.rallafen.client.android.R.layout.fragment_wallet_recharge);
      sKeys.put("layout/home_activity_more_0", com.rallafen.client.android.R.layout.home_activity_more);
      sKeys.put("layout/home_content_layout_0", com.rallafen.client.android.R.layout.home_content_layout);
      sKeys.put("layout/layout_header_0", com.rallafen.client.android.R.layout.layout_header);
      sKeys.put("layout/row_auction_0", com.rallafen.client.android.R.layout.row_auction);
      sKeys.put("layout/row_media_image_0", com.rallafen.client.android.R.layout.row_media_image);
      sKeys.put("layout/row_offer_divided_0", com.rallafen.client.android.R.layout.row_offer_divided);
      sKeys.put("layout/row_offer_full_0", com.rallafen.client.android.R.layout.row_offer_full);
    }
  }

  private static class InnerBrLookup {
    /**
     * Keys mirror the BR constants _all = 0 and data = 1, so adding a variable to BR needs a
     * matching entry here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }
}
