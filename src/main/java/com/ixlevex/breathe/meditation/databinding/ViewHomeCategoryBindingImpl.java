/*
 * mapBindings gathers the root and five views of the category tile into a six-slot array. The
 * private constructor casts each slot to its view type and hands the five views to the superclass
 * in its parameter order. mDirtyFlags, touched only under the instance lock, records whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.breathe.meditation.R;

/**
 * Binds the views of the view_home_category layout by tag and id. It has no variables or observable
 * fields, so executeBindings only clears the dirty flag.
 */
public class ViewHomeCategoryBindingImpl extends ViewHomeCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids fill slots 1 to 5 after the root in slot 0, giving the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.meditationMusic, 1);
        sViewsWithIds.put(R.id.acds, 2);
        sViewsWithIds.put(R.id.layImage, 3);
        sViewsWithIds.put(R.id.imgCatImage, 4);
        sViewsWithIds.put(R.id.txtCatTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 2 (acds, a LinearLayout) goes first and slot
        // 1 (meditationMusic, a CardView) fourth. Each cast must match the view type in the
        // layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixlevex.breathe.meditation.meditation.CustomSquareImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Right after construction this returns true, because invalidateAll set bit 0; it returns
        // false once executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
