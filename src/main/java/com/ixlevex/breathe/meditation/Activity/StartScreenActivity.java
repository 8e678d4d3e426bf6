/*
 * Runs the two-page intro shown before the home screen. The pages are built from string and
 * drawable resources and fed to a ViewPager with a linked tab indicator. Page changes swap the
 * Next button for Start on the last page. Start and Skip both open the home screen and record that
 * the intro is done, which Splash_activity reads to skip this screen on later launches.
 */
package com.ixlevex.breathe.meditation.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.breathe.meditation.Adapter.StartScreenAdapter;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.databinding.ActivityStartScreenBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.model.StartScreenModel;

import java.util.ArrayList;
import java.util.List;

public class StartScreenActivity extends AppCompatActivity {


    List<StartScreenModel> startScreenList;
    ActivityStartScreenBinding startScreenBinding;
    StartScreenAdapter startScreenAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_screen);
        BaseActivity.setStatusBarGradiant(this);

        // Page order is the order of these adds. Another page needs no other change, since the
        // last-page check uses the list size.
        startScreenList = new ArrayList<>();

        startScreenList.add(new StartScreenModel(getString(R.string.title_1), getString(R.string.msg_1), R.drawable.breathe_start));

        startScreenList.add(new StartScreenModel(getString(R.string.title_2), getString(R.string.msg_2), R.drawable.relax_start));

        startScreenAdapter = new StartScreenAdapter(this, startScreenList);
        startScreenBinding.viewPager.setAdapter(startScreenAdapter);

        startScreenBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The last page is index size - 1, which is 1 for two pages. There Start shows and
                // Next hides; every other page gets the reverse. Only page changes reach this
                // listener, so the first page shows the buttons as the layout sets them.
                if (i == startScreenList.size() - 1) {
                    startScreenBinding.llStart.setVisibility(View.VISIBLE);
                    startScreenBinding.llNext.setVisibility(View.GONE);
                } else {
                    startScreenBinding.llStart.setVisibility(View.GONE);
                    startScreenBinding.llNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Passing true keeps the tab dots in step with the adapter if its data changes.
        startScreenBinding.tabLayout.setupWithViewPager(startScreenBinding.viewPager, true);

        startScreenBinding.llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next only shows before the last page, so this steps to an existing page.
                startScreenBinding.viewPager.setCurrentItem(startScreenBinding.viewPager.getCurrentItem() + 1);
            }
        });
        startScreenBinding.llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });

        startScreenBinding.llSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });
    }

    /**
     * Both Start and Skip end here. The flag it saves makes the splash go straight to HomeActivity
     * on later launches.
     */
    private void goToMain() {
        startActivity(new Intent(StartScreenActivity.this, HomeActivity.class));
        finish();
        AppPref.setIsStart(StartScreenActivity.this,true);
    }
}
