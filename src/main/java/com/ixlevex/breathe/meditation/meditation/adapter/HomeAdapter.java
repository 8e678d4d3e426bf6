/*
 * Renders home categories as banner rows and opens a category when its banner is tapped. Each row
 * shows the category name and loads its banner from the host's meditation_images folder. A tap
 * stores the category id in static fields of MeditationMusicActivity and clears pgid. It then
 * stacks a HomeCategoryFragment onto frame_container, carrying the name, id and background image.
 * After the tap, the chosen category can be read both from those fields and from the fragment's
 * arguments.
 */
package com.ixlevex.breathe.meditation.meditation.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.databinding.ViewHomeCategoryBinding;
import com.ixlevex.breathe.meditation.meditation.model.Feed_Home_Data;
import com.ixlevex.breathe.meditation.meditation.view.HomeCategoryFragment;
import com.ixlevex.breathe.meditation.meditation.view.MeditationMusicActivity;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {


    private List<Feed_Home_Data.Datum> homeDataList;
    FragmentActivity mContext;
    /**
     * Base URL for banners; the item's banner name is appended to it, so a banner named b.png
     * loads from AppConstant.host followed by meditation_images/b.png.
     */
    String url = AppConstant.host + "meditation_images/";

    public HomeAdapter(List<Feed_Home_Data.Datum> homeData, FragmentActivity mainActivity) {
        homeDataList = homeData;
        mContext = mainActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home_category, parent, false);
        return new HomeCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder as a HomeCategoryViewHolder, so this cast
        // holds.
        configureViewHolderData((HomeCategoryViewHolder) holder, position);
    }


    private void configureViewHolderData(HomeCategoryViewHolder categoryHolder, final int position) {


        // getItemCount reports 0 for a null list, so rows are bound only when the list exists;
        // this check repeats that guard.
        if (homeDataList != null) {
            try {
                categoryHolder.binding.txtCatTitle.setText(homeDataList.get(position).getMt_name());
                // Placeholder and error both use banner_default, so a row shows it while loading
                // and when the load fails; DiskCacheStrategy.ALL keeps both the original and the
                // transformed image on disk.
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.banner_default)
                        .error(R.drawable.banner_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .priority(Priority.HIGH);
                Glide.with(mContext)
                        .load(url + homeDataList.get(position).getBanner())
                        .apply(options)
                        .into(categoryHolder.binding.imgCatImage);
                // The listener reads homeDataList at the bound position when it is tapped, not
                // when the row is bound.
                categoryHolder.binding.imgCatImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Bundle extras = new Bundle();
                            extras.putString("indexName", homeDataList.get(position).getMt_name());
                            extras.putString("index", homeDataList.get(position).getMt_id());
                            extras.putString("bgImage", homeDataList.get(position).getBg_image());
                            MeditationMusicActivity.pgid = null;
                            MeditationMusicActivity.tagid = homeDataList.get(position).getMt_id();
                            Fragment fragment = new HomeCategoryFragment();
                            fragment.setArguments(extras);
                            // The downloads result refreshes the grid of the fragment shown.
                            MeditationMusicActivity.fragment = fragment;
                            FragmentManager fragmentManager = mContext.getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            // add keeps the current fragment under the new one, and addToBackStack
                            // with the class name lets a back press take it off again.
                            ft.add(R.id.frame_container, fragment, fragment.getClass().getName()).addToBackStack(fragment.getClass().getName()).commit();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public int getItemCount() {
        Log.d("getList", "getList" + (homeDataList == null ? 0 : homeDataList.size()));
        // The log and the count both treat a null list as empty.
        return homeDataList == null ? 0 : homeDataList.size();
    }

    public class HomeCategoryViewHolder extends RecyclerView.ViewHolder {

        ViewHomeCategoryBinding binding;

        public HomeCategoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
