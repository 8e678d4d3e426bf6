/*
 * Concrete binding for view_medocation_category, with no variables or expressions. mapBindings
 * fills six slots: slot 0 is the root RelativeLayout, and slots 1 to 5 come from the id table. The
 * private constructor casts slots 1 to 5 into the superclass fields. A rebind pass only resets the
 * dirty flag that invalidateAll set.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.meditation.CustomSquareImageView;

public class ViewMedocationCategoryBindingImpl extends ViewMedocationCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes in the bindings array and must match the casts in the private
        // constructor. For example, grid_item_image maps to 3, and bindings[3] becomes
        // gridItemImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meditationMusic, 1);
        sViewsWithIds.put(R.id.select_item, 2);
        sViewsWithIds.put(R.id.grid_item_image, 3);
        sViewsWithIds.put(R.id.play_image, 4);
        sViewsWithIds.put(R.id.item_title, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewMedocationCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot used (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMedocationCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomSquareImageView) bindings[3]
            , (TextView) bindings[5]
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables to track one by one.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the value is not stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and nothing triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set. invalidateAll in the constructor narrows it to 0x1 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
