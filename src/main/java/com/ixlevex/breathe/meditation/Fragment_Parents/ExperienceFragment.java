/*
 * Shows a three-tab screen whose tab bar and ViewPager pages stay in step through two listeners.
 * onCreateView inflates the layout. init then looks up the tab bar and the pager. setupView opens
 * the database, loads the experience and log lists into fields, adds the tabs and attaches a state
 * pager adapter built on the child fragment manager. Swiping a page selects the matching tab, and
 * selecting a tab moves the pager.
 */
package com.ixlevex.breathe.meditation.Fragment_Parents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Fragment_Child.Child_ExperienceFragment;
import com.ixlevex.breathe.meditation.Fragment_Child.HealthFragment;
import com.ixlevex.breathe.meditation.Fragment_Child.LogFragment;
import com.ixlevex.breathe.meditation.Fragment_Child.ProgressFragment;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.model.ReportModel;

import java.util.ArrayList;

public class ExperienceFragment extends Fragment {

    //Intialized View
    View fragmentView;

    public ViewPager viewpager;
    public TabLayout slidinglayout;
    private FragmentPagerAdapterClass pagerAdapter;

    DemoDB demoDB;
    ArrayList<ReportModel> experienseArrayList,logArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_experience, container, false);

        // init must run before setupView, because setupView adds tabs to the views that init finds
        // and sets the adapter on them; in the other order those fields would still be null.
        init();
        setupView();

        return fragmentView;
    }

    private void setupView() {

        demoDB = new DemoDB(getActivity());
        // These empty lists only keep the fields non-null until getData replaces both with the
        // query results.
        logArrayList = new ArrayList<>();
        experienseArrayList = new ArrayList<>();
        getData();
        slidinglayout.addTab(slidinglayout.newTab().setText("Experience"));
        slidinglayout.addTab(slidinglayout.newTab().setText("Log"));
        slidinglayout.addTab(slidinglayout.newTab().setText("Progress"));

        // The page count is read from the tab bar after the three tabs are added, so the pager has
        // exactly as many pages as there are tabs.
        pagerAdapter = new FragmentPagerAdapterClass(getChildFragmentManager(), slidinglayout.getTabCount());
        viewpager.setAdapter(pagerAdapter);
        // Pager-to-tab sync: a page change selects the tab with the same index.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(slidinglayout));
        slidinglayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab LayoutTab) {
                // Tab-to-pager sync: the tab index is used directly as the page index, so the tab
                // order must match the order in getItem.
                viewpager.setCurrentItem(LayoutTab.getPosition());
            }
            @Override
            public void onTabReselected(TabLayout.Tab LayoutTab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab LayoutTab) {

            }
        });
    }

    private void getData() {

        experienseArrayList = demoDB.getExperienceData();
        logArrayList = demoDB.getLogData();

    }

    private void init() {

        slidinglayout = fragmentView.findViewById(R.id.slidinglayout);
        viewpager = fragmentView.findViewById(R.id.viewpager);
    }

    /**
     * The state adapter may destroy off-screen page fragments and keep only their saved state, so
     * getItem must build a new fragment on every call rather than cache one.
     */
    private class FragmentPagerAdapterClass extends FragmentStatePagerAdapter {

        int TabCount;
        private FragmentPagerAdapterClass(FragmentManager fragmentManagers, int CountTabs) {
            super(fragmentManagers);
            this.TabCount = CountTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Maps a page index to a new child fragment; an index that matches no branch returns
            // null.
            if(position == 0){
                return new Child_ExperienceFragment();
            }
            else if(position == 1){
                return new LogFragment();
            }
            else if(position == 2){
                return new ProgressFragment();
            }
            else if(position == 3){
                return new HealthFragment();
            }

            return null;
        }

        @Override
        public int getCount() {
            return TabCount;
        }

    }

}
