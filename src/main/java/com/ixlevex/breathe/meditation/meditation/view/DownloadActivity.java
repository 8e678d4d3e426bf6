/*
 * setBinding inflates the layout and loads a banner into it. setToolbar reads that binding, so it
 * needs setBinding to have run first. init reads every row of the downloadDataDao into downloads,
 * and hands that list and selected to RecyclerViewAdapter. Row taps are wired through a
 * child-attach listener, and each click looks up the row's position at the moment it happens.
 */
package com.ixlevex.breathe.meditation.meditation.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.databinding.ActivityDownloadBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.meditation.adapter.RecyclerViewAdapter;
import com.ixlevex.breathe.meditation.meditation.model.Downloads;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import java.util.ArrayList;

/**
 * Lists every downloaded track. A tap plays it in DownloadMusicPlayerActivity; a long press marks
 * the row and asks to delete it. After a delete the result carries isSongDelete=true, so the
 * category grid that started this screen refreshes its icons.
 */
public class DownloadActivity extends BaseActivity {

    ActivityDownloadBinding binding;
    AppDataBase appDataBase;
    RecyclerViewAdapter adapter;
    ArrayList<Downloads> downloads;
    /**
     * Positions of rows marked for deletion. askDelete adds to it, and the dialog's dismiss
     * empties it.
     */
    ArrayList<Integer> selected = new ArrayList<>();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);
        AdGlobal.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarText.setText("Downloads");
        setToolbarBack(true);
    }

    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(this);
        // The rows are copied into an ArrayList so askDelete can clear and refill this same list,
        // whatever type getAll returns.
        downloads = new ArrayList<>(appDataBase.downloadDataDao().getAll());
        adapter = new RecyclerViewAdapter(this, downloads, selected);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        // The adapter sets no listeners, so each row gets them here when it is attached.
        binding.recyclerview.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    // The position is looked up at click time, not at attach time, so a row reused
                    // after a delete opens the track it now shows. NO_POSITION means the row is
                    // not bound to an item, so nothing opens.
                    int position = binding.recyclerview.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        startActivity(new Intent(DownloadActivity.this, DownloadMusicPlayerActivity.class)
                                .putExtra(AppConstant.DOWNLOAD, downloads.get(position)));
                    }
                });
                view.setOnLongClickListener(v -> {
                    int position = binding.recyclerview.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        askDelete(position);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
        showEmpty();
    }

    private void askDelete(int position) {
        // notifyItemChanged rebinds that row now that its position is in selected.
        selected.add(position);
        adapter.notifyItemChanged(position);
        new AlertDialog.Builder(this)
                .setTitle("Delete")
                .setMessage("Delete \"" + downloads.get(position).getSname() + "\" from your downloads?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    adapter.remove(position);
                    // The row is gone from the database even when its file was already missing,
                    // so the list is read again.
                    downloads.clear();
                    downloads.addAll(appDataBase.downloadDataDao().getAll());
                    // Set on every confirmed delete. One delete is enough for the result to ask
                    // the caller to refresh.
                    setResult(RESULT_OK, new Intent().putExtra("isSongDelete", true));
                    showEmpty();
                })
                .setNegativeButton("Cancel", null)
                .setOnDismissListener(dialog -> {
                    // The dismiss listener runs after Delete, after Cancel and after a tap
                    // outside, so the mark is cleared in every case.
                    selected.clear();
                    adapter.notifyDataSetChanged();
                })
                .show();
    }

    private void showEmpty() {
        // Called after init and after each delete, so the no-downloads text appears once the last
        // row is removed.
        binding.txtnofav.setVisibility(downloads.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {

    }
}
