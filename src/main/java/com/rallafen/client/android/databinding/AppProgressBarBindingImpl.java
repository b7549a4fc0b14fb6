/*
 * The concrete binding for app_progress_bar that the mapper instantiates. mapBindings gathers the
 * root into a single-slot array, and the constructor stores it and clears the plain tag.
 * setRootTag then records this binding on the root, and invalidateAll schedules one rebind.
 * Because the layout has no variables, setVariable keeps nothing, onFieldChange never reports a
 * change and executeBindings just clears the flag.
 */
package com.rallafen.client.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppProgressBarBindingImpl extends AppProgressBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in the layout has an id, so only the root (slot 0) is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public AppProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the views array to a single slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AppProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields and no views besides the root: the layout observes nothing.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // setRootTag uses a separate keyed tag, so clearing the plain tag leaves the binding
        // reachable from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run after super(), so the flag drops from all ones to 1,
        // which marks one rebind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // executeBindings runs on a later frame, or earlier if executePendingBindings is called.
        // Until then hasPendingBindings returns true.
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
        // Any variableId is accepted and the value discarded, so nothing on screen changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed under the same lock invalidateAll uses, so a flag set at
            // the same time isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to apply: the layout has no variables or expressions.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
