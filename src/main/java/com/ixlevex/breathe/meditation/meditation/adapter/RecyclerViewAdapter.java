/*
 * Shows downloaded tracks as tiles with an image, a name and a check mark for selected positions,
 * and can delete a track. remove deletes the track's file from the song folder and its row from
 * the Room database, then drops it from the list held here. remove makes no notify call, so
 * refreshing the view is left to the caller.
 */
package com.ixlevex.breathe.meditation.meditation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.databinding.DownloadItemBinding;
import com.ixlevex.breathe.meditation.meditation.model.Downloads;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import java.io.File;
import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.SimpleViewHolder> {

    public ArrayList<Downloads> mDataset = new ArrayList<>();
    /**
     * Holds positions of selected tiles, kept by reference from the caller; a tile shows its check
     * when its position is in the list.
     */
    public ArrayList<Integer> selected_usersList;
    private Context mContext;
    String targetPath;
    File file;
    AppDataBase appDataBase;

    public RecyclerViewAdapter(Context requireActivity, ArrayList<Downloads> downloads, ArrayList<Integer> selected_usersList) {
        mContext = requireActivity;
        mDataset = downloads;
        this.selected_usersList = selected_usersList;
        appDataBase = AppDataBase.getAppDatabase(requireActivity);
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item, null);
        return new SimpleViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder viewHolder, final int position) {

        try {
            if (selected_usersList.contains(position)) {
                viewHolder.binding.check.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.check.setVisibility(View.GONE);
            }

            try {
                String imageURl = mDataset.get(position).getImageurl();
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.banner_default)
                        .error(R.drawable.banner_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .priority(Priority.HIGH);
                // A load in progress or a failed load shows banner_default, and images are kept in
                // Glide's disk cache.
                Glide.with(mContext)
                        .load(imageURl)
                        .apply(options)
                        .into(viewHolder.binding.gridItemImage);

                // The name is set after the image request inside the same try, so an exception
                // while building the request skips the name too.
                viewHolder.binding.txtdownload.setText(mDataset.get(position).getSname());

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * The path is the song folder plus the item's dname, so a folder /f with dname a.mp3 gives
     * /f/a.mp3. The database row is deleted whatever the file delete returns. The list entry is
     * removed only when the file was deleted. Any exception leaves the list unchanged, because
     * removing the entry is the last step.
     */
    public void remove(int position) {
        File output = AppConstant.getMeditationSongDir(mContext);
        try {
            File file = new File(output + "/" + mDataset.get(position).getDname());
            boolean deleted = file.delete();
            appDataBase.downloadDataDao().delete(mDataset.get(position));
            if (deleted) {
                mDataset.remove(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        DownloadItemBinding binding;

        public SimpleViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
