/*
 * Lists audio items with their name, size, duration, type and album art. Tapping an item reports
 * its path through PathofSelectAudio. The list given to the constructor is kept by reference in
 * the public audioList field, so it is the same list that callers hold.
 */
package com.ixlevex.breathe.meditation.Adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.breathe.meditation.Interface.PathofSelectAudio;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.model.AudioModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    public Context context;
    public List<AudioModel> audioList;
    MediaPlayer mp;
    PathofSelectAudio recyclerItemClick;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, size, time, type;
        CircleImageView profile_image;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            size = view.findViewById(R.id.size);
            time = view.findViewById(R.id.time);
            type = view.findViewById(R.id.type);
            profile_image = view.findViewById(R.id.profile_image);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a recycled holder reports the item it
                    // currently shows.
                    recyclerItemClick.getPath(audioList.get(getAdapterPosition()).getPath());
                }
            });
        }

    }


    public GalleryAdapter(Context context, List<AudioModel> audioList, PathofSelectAudio recyclerItemClick) {
        this.context = context;
        this.audioList = audioList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_gallery_items, parent, false);
        // Only the first holder creation makes a player; later ones keep it.
        if (mp == null) mp = new MediaPlayer();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder ViewHolder, int position) {
        AudioModel audioModel = audioList.get(position);
        ViewHolder.name.setText(audioModel.getName());
        ViewHolder.size.setText(String.valueOf(audioModel.getSize()));
        // The final size text is the formatted value from AppConstant.getFileSize.
        ViewHolder.size.setText(AppConstant.getFileSize(audioModel.getSize()));
        // The duration is formatted by AppConstant.getTimeFromMilleSecond.
        ViewHolder.time.setText(AppConstant.getTimeFromMilleSecond(audioModel.getTime()));
        ViewHolder.type.setText(String.valueOf(audioModel.getType()).toUpperCase());

        // Album art is loaded from the item's URI. The song drawable shows while it loads and when
        // loading fails.
        Glide.with(context).load(Uri.parse(audioModel.getAlbumurl())).error(R.drawable.song).placeholder(R.drawable.song).into(ViewHolder.profile_image);

    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }


}
