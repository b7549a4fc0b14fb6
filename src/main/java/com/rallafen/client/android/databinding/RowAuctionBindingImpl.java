/*
 * Binds the row_auction layout. The public constructor has mapBindings collect the root and the
 * six views whose ids appear in sViewsWithIds. The private constructor hands those views to the
 * base fields, keeps the root and registers the binding on it. The layout has no variables or
 * expressions, so the dirty flag set by invalidateAll is only cleared again in executeBindings,
 * and nothing in the views changes.
 */
package com.rallafen.client.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallafen.client.android.R;

public class RowAuctionBindingImpl extends RowAuctionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 of the bindings array and the 6 views with an id take the next
        // 6 slots, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.imgAuctionsBg, 1);
        sViewsWithIds.put(R.id.imgAuction, 2);
        sViewsWithIds.put(R.id.tvAuctionName, 3);
        sViewsWithIds.put(R.id.tvAuctionDesc, 4);
        sViewsWithIds.put(R.id.tvAuctionPrice, 5);
        sViewsWithIds.put(R.id.tvTimer, 6);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public RowAuctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAuctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow field order, so slots are read out of order: imgAuction comes
        // from slot 2 and imgAuctionsBg from slot 1, tvAuctionDesc from slot 4 and tvAuctionName
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is cast to ViewGroup, so a row_auction root that is not a ViewGroup fails here
        // with a ClassCastException.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to apply: the layout has no variables or expressions.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
