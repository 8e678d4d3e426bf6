/*
 * Shows the downloads marked as favourite in a vertical list with a banner ad and a toolbar that
 * has a back button. The list is read from the database on the calling thread, which AppDataBase
 * permits. The "no favourites" text is visible only when that list is empty. setToolbar and init
 * both read views through the binding, so they rely on setBinding having run first.
 */
package com.ixlevex.breathe.meditation.meditation.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.databinding.ActivityFavouriteBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.meditation.adapter.FavouriteAdapter;
import com.ixlevex.breathe.meditation.meditation.model.Downloads;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import java.util.ArrayList;

/**
 * Lists the downloads marked as favourite, or says there are none.
 */
public class FavouriteActivity extends BaseActivity {

    ActivityFavouriteBinding binding;
    ArrayList<Downloads> favourites;

    @Override
    public void setBinding() {
        // Inflates the layout and makes it the content view. Every other member reaches its views
        // through the binding kept here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite);
        // Hands the banner's container, shimmer placeholder and ad slot to AdGlobal, which decides
        // what the banner area shows.
        AdGlobal.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // Hides the default action bar title so that the heading comes only from toolbarText.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarText.setText("Favourites");
        setToolbarBack(true);
    }

    @Override
    public void init() {
        // Copies the DAO result into a new ArrayList, which is the list the adapter and the empty
        // check below both use.
        favourites = new ArrayList<>(AppDataBase.getAppDatabase(this).downloadDataDao().loadfav());
        binding.favouriteListrv.setLayoutManager(new LinearLayoutManager(this));
        binding.favouriteListrv.setAdapter(new FavouriteAdapter(this, favourites, new ArrayList<>()));
        // An empty result shows the message and a non-empty one hides it with GONE, so the message
        // takes no layout space.
        binding.txtnofav.setVisibility(favourites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {

    }
}
