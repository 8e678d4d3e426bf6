/*
 * Shows a list of Downloads entries as rows, each with a title, an image loaded through Glide and
 * a check mark for selected rows. The caller keeps the selection as a list of row positions, which
 * the adapter holds by reference. After the caller edits that list, rebinding a row shows its new
 * state. The row count follows the size of the downloads list.
 */
package com.ixlevex.breathe.meditation.meditation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.databinding.FavouritelistItemBinding;
import com.ixlevex.breathe.meditation.meditation.model.Downloads;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {

    /**
     * Holds positions, not ids, of selected rows; a row shows the check when its position is in
     * this list, so [0, 3] marks the first and fourth rows.
     */
    public ArrayList<Integer> selected_usersList;

    ArrayList<Downloads> downloads = new ArrayList<>();
    Context context;
    AppDataBase appDataBase;

    public FavouriteAdapter(FragmentActivity requireActivity, ArrayList<Downloads> downloads, ArrayList<Integer> selected_usersList) {
        context = requireActivity;
        this.downloads = downloads;
        this.selected_usersList = selected_usersList;
        appDataBase = AppDataBase.getAppDatabase(requireActivity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favouritelist_item, null);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        try {
            if (selected_usersList.contains(position)) {
                holder.binding.check.setVisibility(View.VISIBLE);
            } else {
                holder.binding.check.setVisibility(View.GONE);
            }

            downloads.get(position).getDname();

            // Text and image are set in separate try blocks, so a failure in one still lets the
            // other run.
            try {
                holder.binding.favlistItemText.setText(downloads.get(position).getSname());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String imageURl = downloads.get(position).getImageurl();
                // Only an error image is set, with no placeholder, so a failed load shows
                // banner_default.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.banner_default);
                Glide.with(context)
                        .load(imageURl)
                        .apply(options)
                        .into(holder.binding.favsongItemImageview);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // The outer catch covers the selection lookup, so a position outside either list
            // leaves the row as it was.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        FavouritelistItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated FavouritelistItemBinding to the inflated
            // row, so onBindViewHolder can reach check, favlistItemText and favsongItemImageview.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
