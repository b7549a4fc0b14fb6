/*
 * Binds row_media_image. mapBindings walks the root and puts the root in slot 0 and the two views
 * with ids in slots 1 and 2. The private constructor passes those views to the base fields, keeps
 * the root and stores the binding on it with setRootTag. There are no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.rallafen.client.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallafen.client.android.R;

public class RowMediaImageBindingImpl extends RowMediaImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0 of the bindings array and the 2 views with an id take the next
        // 2 slots, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.IB_remove, 1);
        // attachedImage goes to slot 2, which the constructor casts to CircleImageView.
        sViewsWithIds.put(R.id.attachedImage, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public RowMediaImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMediaImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and field order agree: slot 1 becomes IBRemove and slot 2 becomes
        // attachedImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // The root is cast to ViewGroup, the type it must have to contain the two child views.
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
            // Reading and clearing happen under the lock, so an invalidateAll that comes
            // afterwards is kept as pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to apply: the layout has no variables or expressions.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
