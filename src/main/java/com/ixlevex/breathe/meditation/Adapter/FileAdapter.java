/*
 * Lets the user browse folders and pick an audio file. Rows come from setListContent, which must
 * run before the list is laid out. Clicking a folder pushes its path on the folderHistory stack
 * and asks FileManagerFragment to load that folder; clicking a file hands its path to
 * PathofSelectAudio. goBack pops the stack to return to the previous folder, and the entry "root"
 * stands for the first, top-level listing. The fragment's path label is updated at each step.
 */
package com.ixlevex.breathe.meditation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.breathe.meditation.Fragment_Parents.FileManagerFragment;
import com.ixlevex.breathe.meditation.Interface.PathofSelectAudio;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.model.AudioModel;
import com.ixlevex.breathe.meditation.model.FolderHistory;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyviewHolder> {

    Context context;
    /**
     * Stack of visited folders with the starting entry at the bottom; goBack treats a single entry
     * as the starting level.
     */
    public Stack<String> folderHistory;
    FolderHistory fh;
    ArrayList<AudioModel> directoryModelsArrayList;
    FileManagerFragment fileManagerFragment;
    PathofSelectAudio recycleItemClick;

    public class MyviewHolder extends RecyclerView.ViewHolder {

        TextView filetext, size, lastmodified;
        ImageView imagetype;
        RelativeLayout contents;

        public MyviewHolder(final View itemView) {
            super(itemView);
            filetext = itemView.findViewById(R.id.pathmain);
            lastmodified = itemView.findViewById(R.id.lastmodified);
            size = itemView.findViewById(R.id.size);
            imagetype = itemView.findViewById(R.id.image);
            contents = itemView.findViewById(R.id.contents);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An emptied stack is taken from fh again before the push.
                    if (folderHistory.isEmpty()) {
                        folderHistory = fh.getHistory();
                    }
                    File file = new File(directoryModelsArrayList.get(getAdapterPosition()).getPath());
                    // The label shows the clicked path for files as well as folders.
                    fileManagerFragment.path.setText(String.valueOf(directoryModelsArrayList.get(getAdapterPosition()).getPath()));
                    // The directory test checks the file system at click time rather than a stored
                    // flag.
                    if (new File(directoryModelsArrayList.get(getAdapterPosition()).getPath()).isDirectory()) {
                        folderHistory.push(file.toString());
                        fileManagerFragment.populateRecyclerViewValues(file.toString());
                    } else {
                        recycleItemClick.getPath(directoryModelsArrayList.get(getAdapterPosition()).getPath());
                    }
                }
            });


        }
    }

    public FileAdapter(Context context, FileManagerFragment fileManagerFragment, PathofSelectAudio recycleItemClick) {
        this.context = context;
        fh = new FolderHistory();
        folderHistory = fh.getHistory();
        this.fileManagerFragment = fileManagerFragment;
        this.recycleItemClick = recycleItemClick;
    }

    public void setListContent(ArrayList<AudioModel> list_members) {
        this.directoryModelsArrayList = list_members;
        // Each new listing also resets FileManagerFragment.absolutepath to an empty list. This
        // method sends no change notification itself.
        FileManagerFragment.absolutepath = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(MyviewHolder holder, int i) {

        AudioModel m = directoryModelsArrayList.get(i);
        holder.filetext.setText(m.getName());
        // A timestamp of 0 or less shows no date.
        if (m.getLastmodified() > 0) {
            holder.lastmodified.setText(AppConstant.getFormattedDate(m.getLastmodified(), AppConstant.DATE_FORMAT));
        } else {
            holder.lastmodified.setText("");
        }


        // Both branches set visibility because holders are recycled between folder and file rows.
        // A folder row hides the size and the contents block.
        if (new File(m.getPath()).isDirectory()) {
            Glide.with(context).load(AppConstant.ASSESTPATH + "drawer_folder.png").into(holder.imagetype);
            holder.size.setVisibility(View.GONE);
            holder.contents.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(AppConstant.ASSESTPATH + "music.png").into(holder.imagetype);
            // The size text comes from AppConstant.getFileSize.
            holder.size.setText(AppConstant.getFileSize(m.getSize()));
            holder.size.setVisibility(View.VISIBLE);
            holder.contents.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View list_view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_folder_items, parent, false);

        return new MyviewHolder(list_view);
    }

    @Override
    public int getItemCount() {
        // The list is null until setListContent runs.
        return directoryModelsArrayList.size();
    }

    /**
     * Returns true only when the stack holds one entry, signalling that the starting level is
     * reached; otherwise it pops and returns false. For example, [root, /a, /a/b] pops to /a and
     * lists /a, and [root, /a] pops to root and reloads the first listing. A null stack also
     * returns false.
     */
    public boolean goBack() {
        if (folderHistory != null) {
            if (folderHistory.size() == 1) {
                return true;
            } else {
                folderHistory.pop();
                fileManagerFragment.path.setText(String.valueOf(folderHistory.peek()));
                if (folderHistory.peek().equals("root")) {
                    fileManagerFragment.populateRecyclerViewValuesFirstTime();
                } else {
                    fileManagerFragment.populateRecyclerViewValues(folderHistory.peek());
                }

            }
        }
        return false;
    }


}
