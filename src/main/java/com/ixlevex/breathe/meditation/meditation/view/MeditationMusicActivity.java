/*
 * Hosts the meditation music screens in frame_container under a toolbar and a banner ad.
 * setBinding inflates the layout and starts the banner load, init adds a HomeFragment unless one
 * is already in the container, and setToolbar installs the toolbar. The static fragment field
 * records the fragment found or added by showHomeFragment, and the downloads result callback
 * refreshes it only when it is a HomeCategoryFragment. Back pops normally while a
 * HomeCategoryFragment is on top; otherwise it goes through the back-pressed ad and finishes the
 * activity when the ad helper reports back.
 */
package com.ixlevex.breathe.meditation.meditation.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdBackScreenListener;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.Utils.BetterActivityResult;
import com.ixlevex.breathe.meditation.databinding.ActivityMeditationMusicBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;

import java.util.List;
import java.util.Stack;

public class MeditationMusicActivity extends BaseActivity
{
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them;
     * showHomeFragment writes it and the downloads result reads it.
     */
    public static Fragment fragment;
    public static Stack<Fragment> fragmentStack;
    public ActivityMeditationMusicBinding binding;
    Context context;
    public static String pgid ;
    public static String tagid = "0";
    public static String itemid = "0";

    @Override
    public void setBinding() {

        // DataBindingUtil.setContentView both sets the layout and returns its binding; the banner
        // load needs the binding's views, so it must come after.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_meditation_music);

        AdGlobal.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    public void init() {


        context = this;

        showHomeFragment();
    }

    @Override
    public void setToolbar() {

        setSupportActionBar(binding.toolbar);
        // The built-in title is hidden; the screen title is shown through binding.toolbarText
        // instead, which onBackPressed sets.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolbarBack(true);
    }

    /**
     * Adds a new HomeFragment tagged with its class name. It is not added to the back stack, so
     * back does not remove it. After a recreate the fragment manager has restored the fragments
     * already, so none is added and fragment is the one shown last.
     */
    public void showHomeFragment() {
        try {

            fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            if (fragment != null) return;
            fragment = new HomeFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // commit only schedules the transaction, so the fragment is attached later, when the
            // manager runs pending transactions, not before this method returns.
            transaction.add(R.id.frame_container, fragment, fragment.getClass().getName())
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Registered in a field initializer, which runs during construction; the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            case R.id.actionFavourite:

                Intent intent = new Intent(context, FavouriteActivity.class);
                // With CLEAR_TOP, if a FavouriteActivity is already in the task, the activities
                // above it are finished and it is brought forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);


                return true;

            case R.id.actionDownloads:


                Intent intent1 = new Intent(context, DownloadActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                activityLauncher.launch(intent1, result ->
                {
                      // getData is null when DownloadActivity finishes without setting result
                      // data; nothing is refreshed then.
                      Intent data = result.getData();
                      if(data != null)
                      {
                          // A missing extra reads as false, so only an explicit true triggers the
                          // refresh.
                          boolean isSongDelete = data.getBooleanExtra("isSongDelete", false);
                          if(isSongDelete)
                          {
                              // Only a HomeCategoryFragment held in the static fragment field is
                              // refreshed; notifyDataSetChanged rebinds every visible row from its
                              // adapter's data.
                              if(fragment instanceof HomeCategoryFragment)
                              {
                                  HomeCategoryFragment f=(HomeCategoryFragment)fragment;
                                  f.mAdapter.notifyDataSetChanged();
                              }
                          }
                      }
                });

                Log.i("onOptionsItemSelected", "onOptionsItemSelected: ");

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        // The last entry of the manager's fragment list is taken as the fragment on screen.
        if(fragments.get(fragments.size()-1) instanceof HomeCategoryFragment)
        {
            // The title is reset to the relax string before the default handling pops the category
            // fragment.
            binding.toolbarText.setText(getString(R.string.relax));
            super.onBackPressed();
        }
        else
        {
            // Here finish is deferred to the ad helper, which calls BackScreen when it is done.
            HomeActivity.BackPressedAd(MeditationMusicActivity.this, new AdBackScreenListener() {
                @Override
                public void BackScreen() {
                    finish();
                }
            });
        }
    }
}
