/*
 * Hosts three tabs (training, control, experience) and swaps a fragment for each into one
 * container, with a banner ad loaded at the top. onCreate builds the tabs, loads the training list
 * from DemoDB, then shows the training fragment; later tab selections replace it. The activity
 * also keeps the in-memory breath list and the currently selected BreathModel, and its public
 * methods let fragments change which model is selected, keeping the list and the database in step.
 */
package com.ixlevex.breathe.meditation.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.DB.DbConstrains;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Fragment_Parents.EditBreathFragment;
import com.ixlevex.breathe.meditation.Fragment_Parents.ExperienceFragment;
import com.ixlevex.breathe.meditation.Fragment_Parents.Parents_TrainingFragment;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdBackScreenListener;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    TabLayout slidinglayout;
    FrameLayout frameContainer, frmMainBannerView;
    Fragment currentFragment;
    ArrayList<BreathModel> breathModelArrayList;
    DemoDB demoDB;
    /**
     * Not read or written by the methods here; tabpos tracks the shown tab instead.
     */
    int currentSelectedItem;
    BreathModel editBreathSelectionModel;
    FrameLayout frmShimmer, bannerView;
    /**
     * Index of the tab whose fragment is showing; tab selections that match it do not rebuild the
     * fragment.
     */
    int tabpos;

    @Override
    public void onBackPressed() {
        // The training fragment decides its own back behaviour; elsewhere a back-press ad runs and
        // the activity finishes only from its callback.
        if (currentFragment instanceof Parents_TrainingFragment)
            ((Parents_TrainingFragment) currentFragment).onBack();
        else
            HomeActivity.BackPressedAd(this, new AdBackScreenListener() {
                @Override
                public void BackScreen() {
                    finish();
                }
            });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // onBackPressed runs first, so the up arrow behaves exactly like the back key.
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        frmMainBannerView = findViewById(R.id.frmMainBannerView);
        frmShimmer = findViewById(R.id.frmShimmer);
        bannerView = findViewById(R.id.bannerView);

        AdGlobal.loadBanner(this, frmMainBannerView, frmShimmer, bannerView);

        BaseActivity.setStatusBarGradiant(this);

        // init creates the DB helper and the tabs that setupview relies on, so the two calls must
        // stay in this order.
        init();

        setupview();

    }

    private void init() {
        demoDB = new DemoDB(this);

        breathModelArrayList = new ArrayList<>();
        editBreathSelectionModel = new BreathModel();

        slidinglayout = findViewById(R.id.slidinglayout);
        frameContainer = findViewById(R.id.frameContainer);

        // Added before the listener exists, so the automatic selection of the first tab fires no
        // fragment change.
        slidinglayout.addTab(slidinglayout.newTab().setText(getResources().getString(R.string.training)));
        slidinglayout.addTab(slidinglayout.newTab().setText(getResources().getString(R.string.control)));
        slidinglayout.addTab(slidinglayout.newTab().setText(getResources().getString(R.string.experience)));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    private void setupview() {
        // The list is loaded before any fragment is created because each newInstance call receives
        // this same list.
        breathModelArrayList = demoDB.getTrainingTypeData();

        setToolbar();
        setupTabListener();

        // Sets tabpos to 0 to match the tab that is selected on start, then shows the training
        // fragment.
        openHome();
        setupTabIcons();

    }

    private void setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupTabIcons() {
        // Each tab gets its own inflated copy of customtablayout, and only its TextView is used as
        // the custom view, showing the icon above the label.
        LinearLayout tabView = (LinearLayout) LayoutInflater.from(MainActivity.this).inflate(R.layout.customtablayout, null);
        TextView tabContent = tabView.findViewById(R.id.tabContent);
        tabContent.setText(getResources().getString(R.string.training));
        tabContent.setCompoundDrawablesWithIntrinsicBounds(0, (R.drawable.tab_icon_training), 0, 0);
        // Tabs 0, 1 and 2 exist because init added three tabs; these indexes must match that
        // order.
        slidinglayout.getTabAt(0).setCustomView(tabContent);

        LinearLayout tabView2 = (LinearLayout) LayoutInflater.from(MainActivity.this).inflate(R.layout.customtablayout, null);
        TextView tabContent2 = tabView2.findViewById(R.id.tabContent);
        tabContent2.setText(getResources().getString(R.string.control));
        tabContent2.setCompoundDrawablesWithIntrinsicBounds(0, (R.drawable.tab_icon_control), 0, 0);
        slidinglayout.getTabAt(1).setCustomView(tabContent2);

        LinearLayout tabView3 = (LinearLayout) LayoutInflater.from(MainActivity.this).inflate(R.layout.customtablayout, null);
        TextView tabContent3 = tabView3.findViewById(R.id.tabContent);
        tabContent3.setText(getResources().getString(R.string.experience));
        tabContent3.setCompoundDrawablesWithIntrinsicBounds(0, (R.drawable.tab_icon_experience), 0, 0);
        slidinglayout.getTabAt(2).setCustomView(tabContent3);
    }

    private void setupTabListener() {
        // Each selection builds a new fragment instance, so state held by the previous fragment is
        // not reused.
        slidinglayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    if (tabpos != 0) {
                        tabpos = 0;
                        makeFragmentVisible(Parents_TrainingFragment.newInstance(getApplicationContext(), breathModelArrayList), false);
                    }
                }
                if (tab.getPosition() == 1) {
                    if (tabpos != 1) {
                        tabpos = 1;
                        // The control tab also receives editBreathSelectionModel, the model last
                        // stored by setSelectedBreathModel.
                        makeFragmentVisible(EditBreathFragment.newInstance(getApplicationContext(), breathModelArrayList, editBreathSelectionModel), false);
                    }
                }
                if (tab.getPosition() == 2) {
                    if (tabpos != 2) {
                        tabpos = 2;
                        makeFragmentVisible(new ExperienceFragment(), false);
                    }
                }

                if (tab.getPosition() == 3) {
                    if (tabpos != 3) {
                        tabpos = 3;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void openHome() {
        tabpos = 0;
        makeFragmentVisible(Parents_TrainingFragment.newInstance(getApplicationContext(), breathModelArrayList), false);
    }

    /**
     * Replaces whatever is in frameContainer and records the fragment so onBackPressed can check
     * its type.
     */
    public void makeFragmentVisible(Fragment fragmentVisible, boolean addToStack) {
        currentFragment = fragmentVisible;
        String backStateName = fragmentVisible.getClass().getName();
        FragmentManager manager = getSupportFragmentManager();

        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.frameContainer, fragmentVisible, backStateName);
        if (addToStack)
            ft.addToBackStack(backStateName);
        else {
            // With addToStack false the whole back stack is popped first, so back from any tab
            // leaves the activity instead of returning to an earlier tab.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ft.disallowAddToBackStack();
        }

        ft.commit();
    }

    /**
     * Moves the selection to model: the old in-memory selection is cleared, the database row is
     * updated by training id, and the in-memory flag is set only if the update touched at least
     * one row.
     */
    public void setSelectedBreathPosition(BreathModel model) {
        if (breathModelArrayList != null) {
            setOtheBreathSelectionFalse();
            // model must be in the list: indexOf returns -1 otherwise and get(-1) throws.
            if (demoDB.updateTrainingSelection(breathModelArrayList.get(breathModelArrayList.indexOf(model)).getTrainingId()) > 0)
                breathModelArrayList.get(breathModelArrayList.indexOf(model)).setTrainingSelected(DbConstrains.TRAINING_SELECTED);
            setSelectedBreathModel(model);
        }
    }

    /**
     * The new model is appended first so the indexOf lookup in the next call can find it.
     */
    public void insertBreathModel(BreathModel model) {
        breathModelArrayList.add(model);
        setOtherBreathSelectionFalseAfterInsert(model);
    }

    public void setOtherBreathSelectionFalseAfterInsert(BreathModel model) {
        if (model != null) {
            setOtheBreathSelectionFalse();
            // Same flow as setSelectedBreathPosition but through updateSingelTrainingSelection; a
            // count of 0 leaves every model unselected in memory while editBreathSelectionModel
            // still changes.
            if (demoDB.updateSingelTrainingSelection(model.getTrainingId()) > 0)
                breathModelArrayList.get(breathModelArrayList.indexOf(model)).setTrainingSelected(DbConstrains.TRAINING_SELECTED);
            setSelectedBreathModel(model);
        }
    }

    public void setSelectedBreathModel(BreathModel model) {
        editBreathSelectionModel = model;
    }

    /**
     * Stops at the first selected entry, so it relies on at most one model being marked selected
     * at a time.
     */
    private void setOtheBreathSelectionFalse() {
        for (int i = 0; i < breathModelArrayList.size(); i++) {
            if (breathModelArrayList.get(i).getTrainingSelected() == DbConstrains.TRAINING_SELECTED) {
                breathModelArrayList.get(i).setTrainingSelected(DbConstrains.TRAINING_UNSELECTED);
                break;
            }
        }
    }

    /**
     * Changes the contents of the existing list object instead of the field, so anything holding
     * the reference passed to the fragments sees the new items.
     */
    public void setArrayList(ArrayList<BreathModel> modelArrayList) {
        breathModelArrayList.clear();
        breathModelArrayList.addAll(modelArrayList);
    }
}
