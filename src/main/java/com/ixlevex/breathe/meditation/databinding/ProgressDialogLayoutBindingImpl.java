/*
 * Concrete binding for progress_dialog_layout, with no layout variables and no binding
 * expressions. Its public constructor has mapBindings walk the view tree once and fill 17 slots.
 * Slot 0 is the root LinearLayout, slot 1 is the CardView, and slots 2 to 16 are the views listed
 * by id in sViewsWithIds. The private constructor casts each slot into the matching superclass
 * field. The dirty-flag cycle still runs: invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears that bit, after which hasPendingBindings reports false.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixlevex.breathe.meditation.R;

public class ProgressDialogLayoutBindingImpl extends ProgressDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0 and 1 are absent because the
        // root and the CardView are found by tag, which is why both tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempView, 2);
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.progress_layout, 7);
        sViewsWithIds.put(R.id.lay_seek, 8);
        sViewsWithIds.put(R.id.number_progress_bar, 9);
        sViewsWithIds.put(R.id.actionButton, 10);
        sViewsWithIds.put(R.id.progress_layout1, 11);
        sViewsWithIds.put(R.id.downloadSpeedTextView, 12);
        sViewsWithIds.put(R.id.remaining_TextView, 13);
        sViewsWithIds.put(R.id.button, 14);
        sViewsWithIds.put(R.id.status_TextView, 15);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ProgressDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot used (16) plus one. A smaller size would leave no room for the
        // last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProgressDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[6]
            , (CardView) bindings[1]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[16]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (NumberProgressBar) bindings[9]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (View) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the CardView.
        this.cardAdView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit ever set, since the layout has no variables to track separately.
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
        // The layout declares no variables, so the given value is not stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1 before any
     * pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
