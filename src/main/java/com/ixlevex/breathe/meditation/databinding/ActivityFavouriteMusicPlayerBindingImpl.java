/*
 * Connects the views of a layout whose root is a RelativeLayout to the typed fields of its binding
 * base class, and tracks whether a rebind is pending. The public constructor has mapBindings fill
 * a 22-slot array using the ID table. The private constructor casts each slot to its view type,
 * passes the views up, and marks the binding dirty. There are no variables or observed fields, so
 * the dirty flag is the only state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.breathe.meditation.R;

public class ActivityFavouriteMusicPlayerBindingImpl extends ActivityFavouriteMusicPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so the IDs use slots 1 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgImage, 1);
        sViewsWithIds.put(R.id.frame_container_rv, 2);
        sViewsWithIds.put(R.id.my_toolbar, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.toolbarrel, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtType, 7);
        sViewsWithIds.put(R.id.favrv, 8);
        sViewsWithIds.put(R.id.btnfav, 9);
        sViewsWithIds.put(R.id.btnfavfull, 10);
        sViewsWithIds.put(R.id.txtDuration, 11);
        sViewsWithIds.put(R.id.txtComplete, 12);
        sViewsWithIds.put(R.id.seekArcContainer, 13);
        sViewsWithIds.put(R.id.profile_image, 14);
        sViewsWithIds.put(R.id.seekArcProgressTextView, 15);
        sViewsWithIds.put(R.id.seekbar, 16);
        sViewsWithIds.put(R.id.lnbtn1, 17);
        sViewsWithIds.put(R.id.lnbtn, 18);
        sViewsWithIds.put(R.id.btn_play, 19);
        sViewsWithIds.put(R.id.materialSeekBar, 20);
        // Slot 21 is the highest used, which is why the array size passed to mapBindings is 22.
        sViewsWithIds.put(R.id.adView, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFavouriteMusicPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the 21 ID slots plus root slot 0; adding an ID to the table means raising
        // this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // view passed is slot 21 and the second is slot 1. Each cast must match the view type at
        // that slot. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.ixlevex.breathe.meditation.meditation.CircularSeekBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carries from the layout; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so reads and writes of
        // the flag do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any ID returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so executing only clears the flag; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
