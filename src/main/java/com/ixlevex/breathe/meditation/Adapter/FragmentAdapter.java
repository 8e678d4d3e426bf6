/*
 * Feeds a pager with one Child_TrainingFragment for each BreathModel and uses the training name as
 * the tab title. Each page gets its position and model as arguments, under keys read from string
 * resources. Every created fragment is recorded by position, so callers can reach it through
 * getChild_trainingFragments.
 */
package com.ixlevex.breathe.meditation.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixlevex.breathe.meditation.Fragment_Child.Child_TrainingFragment;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    Context context;
    /**
     * Entries are added or replaced when a page is created and are never removed here.
     */
    HashMap<Integer, Child_TrainingFragment> child_trainingFragments = new HashMap<>();
    ArrayList<BreathModel> breathModelArrayList;

    public FragmentAdapter(@NonNull FragmentManager fm, Context context, ArrayList<BreathModel> breathModelArrayList) {
        super(fm);
        this.context = context;
        this.breathModelArrayList = breathModelArrayList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(context.getResources().getString(R.string.pos), position);
        bundle.putParcelable(context.getResources().getString(R.string.BREATH_MODEL), breathModelArrayList.get(position));
        Child_TrainingFragment child_trainingFragment = new Child_TrainingFragment();
        // A page made again for the same position replaces the earlier entry.
        child_trainingFragments.put(position, child_trainingFragment);
        child_trainingFragment.setArguments(bundle);
        return child_trainingFragment;
    }

    public HashMap<Integer, Child_TrainingFragment> getChild_trainingFragments() {
        return child_trainingFragments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return breathModelArrayList != null ? breathModelArrayList.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return breathModelArrayList.get(position).getTrainingName();

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
        // changed breath list is fully rebuilt. Each rebuild goes through getItem and updates the
        // map.
        return POSITION_NONE;
    }
}
