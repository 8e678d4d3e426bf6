/*
 * Lists the meditation tracks of one category as a grid of tiles. Each tile has a title, an image
 * and a play or download icon, picked by whether the track's mp3 already exists in the app's song
 * folder. A tap opens MediaPlayerActivity through the launcher of the HomeCategoryFragment passed
 * in. The exception is a track not yet downloaded when the folder already holds six or more files
 * and the user is not ad-free; then an unlock dialog offers the purchase screen instead. When the
 * player returns isDownload as true, the returned position is rebound so its icon turns to play.
 * The tapped row reaches the launch through the mPosition field.
 */
package com.ixlevex.breathe.meditation.meditation.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.breathe.meditation.Activity.InAppPurchaseActivity;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.databinding.DialogUnlockBinding;
import com.ixlevex.breathe.meditation.databinding.ViewMedocationCategoryBinding;
import com.ixlevex.breathe.meditation.meditation.model.Feed_Category_Meditation_Data;
import com.ixlevex.breathe.meditation.meditation.view.HomeCategoryFragment;
import com.ixlevex.breathe.meditation.meditation.view.MediaPlayerActivity;
import com.ixlevex.breathe.meditation.meditation.view.MeditationMusicActivity;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MeditationCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants; getItemViewType always returns SET_GRID_ITEMS, so every row is bound as
     * a grid tile and SET_AD_POSITIONS is never produced.
     */
    public final int SET_GRID_ITEMS = 0;
    public final int SET_AD_POSITIONS = 1;
    public static ArrayList<Integer> select = new ArrayList<>();
    List<Feed_Category_Meditation_Data.Datum> medicationCategoryList;
    FragmentActivity mContext;
    /**
     * Scratch field shared by binding and click code; each use rebuilds it from the song folder
     * and the item's mp3 name before reading it.
     */
    File fileExists;
    /**
     * Set by a tile click and read by openMediaPlayerActivity, which has no position parameter of
     * its own.
     */
    int mPosition;
    HomeCategoryFragment homeCategoryFragment;
    AppDataBase appDataBase;

    public MeditationCategoryAdapter(FragmentActivity mContext, HomeCategoryFragment fragment, List<Feed_Category_Meditation_Data.Datum> medicationCategory) {
        this.medicationCategoryList = medicationCategory;
        this.mContext = mContext;
        homeCategoryFragment = fragment;
        appDataBase = AppDataBase.getAppDatabase(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with the parent but not attached, so the tile's layout params are resolved
        // against the grid.
        return new MeditationCategoryAdapter.MeditationCategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_medocation_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            switch (getItemViewType(position)) {
                case SET_GRID_ITEMS:
                    try {
                        configureViewHolderCategory((MeditationCategoryViewHolder) holder, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                case SET_AD_POSITIONS:
                    break;
            }
        } catch (Exception e) {

        }

        // The icon is picked from the file on disk, so after a download, rebinding this position
        // is enough to switch it from download_icon to play_icon.
        File file = AppConstant.getMeditationSongDir(mContext);

        fileExists = new File(file, medicationCategoryList.get(position).getMp3_name());
        if (fileExists.exists()) {
            ((MeditationCategoryViewHolder) holder).binding.playImage.setBackgroundResource(R.drawable.play_icon);
        } else {
            ((MeditationCategoryViewHolder) holder).binding.playImage.setBackgroundResource(R.drawable.download_icon);
        }
    }

    @Override
    public int getItemCount() {

        return medicationCategoryList.size();
    }


    @Override
    public int getItemViewType(int position) {

        return SET_GRID_ITEMS;
    }

    public void configureViewHolderCategory(final MeditationCategoryViewHolder grid_category_viewHolder, final int position) {

        try {
            if (medicationCategoryList != null) {

                try {

                    grid_category_viewHolder.binding.itemTitle.setText(medicationCategoryList.get(position).getItemName());
                    File file = AppConstant.getMeditationSongDir(mContext);
                    fileExists = new File(file, medicationCategoryList.get(position).getMp3_name());
                    String url = AppConstant.host + "meditation_images/" + medicationCategoryList.get(position).getItemImage();
                    RequestOptions options = new RequestOptions().centerCrop()
                            .placeholder(R.drawable.banner_default)
                            .error(R.drawable.banner_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .priority(Priority.HIGH);
                    Glide.with(mContext)
                            .load(url)
                            .apply(options)
                            .into(grid_category_viewHolder.binding.gridItemImage);

                    grid_category_viewHolder.binding.selectItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Stored before the try so that openMediaPlayerActivity, called below,
                            // launches the item at this position.
                            mPosition = position;
                            try {
                                // The item id is written to the static field before either branch,
                                // including the branch that only shows the dialog.
                                MeditationMusicActivity.itemid = medicationCategoryList.get(position).getItemId();
                                File file = AppConstant.getMeditationSongDir(mContext);
                                fileExists = new File(file, medicationCategoryList.get(position).getMp3_name());
                                if (fileExists.exists()) {
                                    openMediaPlayerActivity();
                                } else {
                                    // Free users can keep only a limited number of downloaded tracks
                                    if (AppConstant.getMeditationSongDir(mContext).list().length >= 6 && !AppPref.getIsAdfree(mContext)) {
                                        openDialog();
                                    } else {
                                        openMediaPlayerActivity();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the unlock dialog at full width with a transparent window background, so only the
     * inflated layout's own background shows. Close and the watch row both just dismiss it. The
     * unlock row opens InAppPurchaseActivity with FLAG_ACTIVITY_CLEAR_TOP and then dismisses.
     * Touching outside also cancels it.
     */
    private void openDialog() {
        DialogUnlockBinding dialogUnlockBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_unlock, null, false);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(dialogUnlockBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }


        dialogUnlockBinding.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogUnlockBinding.llWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialogUnlockBinding.llUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, InAppPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Passes the tapped item and its position to the player. The result callback reads isDownload
     * and position from the returned Intent, defaulting to false and 0, and rebinds that position
     * only when isDownload is true. A result with no data changes nothing.
     */
    private void openMediaPlayerActivity() {
        homeCategoryFragment.activityLauncher.launch(new Intent(mContext, MediaPlayerActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("medication", medicationCategoryList.get(mPosition))
                .putExtra("position", mPosition), result -> {
            Intent data = result.getData();
            if (data != null) {
                boolean isDownload = data.getBooleanExtra("isDownload", false);
                int pos = data.getIntExtra("position", 0);
                if (isDownload) {
                    notifyItemChanged(pos);
                }
            }
        });
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {
        NativeExpressAdViewHolder(View v) {
            super(v);

        }
    }

    public class MeditationCategoryViewHolder extends RecyclerView.ViewHolder {

        ViewMedocationCategoryBinding binding;

        public MeditationCategoryViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
