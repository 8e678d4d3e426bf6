/*
 * Binds the activity_download_music_player view tree to the fields of
 * ActivityDownloadMusicPlayerBinding. A static map gives 24 view ids the slots 1 to 24, and the
 * public constructor asks mapBindings for a 25-slot array. The private constructor casts each slot
 * to its field's view type and passes them in field order. Because the layout has no variables,
 * invalidateAll, hasPendingBindings and executeBindings only manage a dirty flag, which is set on
 * construction and cleared at the first binding pass.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.breathe.meditation.R;

public class ActivityDownloadMusicPlayerBindingImpl extends ActivityDownloadMusicPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is an index into the bindings array. For example adView is put at 21, so
        // bindings[21] is cast to RelativeLayout and passed as the first constructor argument.
        // Renumbering an id here without changing the matching cast hands a field the wrong view
        // or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.adView, 21);
        sViewsWithIds.put(R.id.frmMainBannerView, 22);
        sViewsWithIds.put(R.id.frmShimmer, 23);
        sViewsWithIds.put(R.id.bannerView, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDownloadMusicPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root at index 0 plus the 24 mapped ids; the count must reach past the highest
        // index used, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityDownloadMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: there are no observable fields to listen to, which is
        // why onFieldChange simply returns false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[23]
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
        // Removes the tag that marked the root for mapBindings; the mapping is already done at
        // this point.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup on the same view finds this instance
        // rather than building another.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means work is pending; 1 is the only bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
