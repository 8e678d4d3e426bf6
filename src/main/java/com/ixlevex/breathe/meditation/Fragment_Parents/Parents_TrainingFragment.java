/*
 * Hosts a tab bar and a swipeable pager of breath exercises built from a BreathModel list passed
 * in through fragment arguments. newInstance stores the list under a string-resource key that
 * onCreate reads back, and onCreateView builds the pager only when that list exists. The first
 * page shown is the first model flagged as selected, and each page change reports the current
 * model to MainActivity. Timer callbacks hide the tabs and lock swiping while a timer runs, and
 * onBack stops the timer on the current child page.
 */
package com.ixlevex.breathe.meditation.Fragment_Parents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.Activity.MainActivity;
import com.ixlevex.breathe.meditation.Adapter.FragmentAdapter;
import com.ixlevex.breathe.meditation.DB.DbConstrains;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Interface.OnTimerStartListener;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.CustomViewPager;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;

public class Parents_TrainingFragment extends Fragment implements OnTimerStartListener {

    View fragmentView;

    public CustomViewPager viewpager;
    public TabLayout slidinglayout;

    FragmentAdapter fragementAdapter;
    ArrayList<BreathModel>breathModelArrayList;
    DemoDB demoDB;

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         if (getArguments() != null) {
             breathModelArrayList  = new ArrayList<>();
             // The key must match the one newInstance writes; both are read from the same string
             // resource.
             breathModelArrayList.addAll(getArguments().getParcelableArrayList(getActivity().getResources().getString(R.string.MAIN_ARRAYLIST)));
         }
    }

    public static Parents_TrainingFragment newInstance(Context context, ArrayList<BreathModel> breathModelArrayList){
        Parents_TrainingFragment fragment = new  Parents_TrainingFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(context.getResources().getString(R.string.MAIN_ARRAYLIST), breathModelArrayList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_parents__training, container, false);

        // init finds the views and opens the database before setupView uses the views.
        init();
        setupView();

        return fragmentView;
    }


    private void setupView() {
        setAdapter();
    }

    private void setAdapter() {

        Log.i("setAdapter", "setAdapter: ");
        if(breathModelArrayList != null){
            fragementAdapter = new FragmentAdapter(getChildFragmentManager(), getActivity(), breathModelArrayList);
            viewpager.setAdapter(fragementAdapter);
            // setupWithViewPager builds the tabs from the adapter's pages and keeps tab and page
            // selection in step both ways.
            slidinglayout.setupWithViewPager(viewpager);
            // getSelectedPosition also sends the chosen model to MainActivity. This matters
            // because the page listener is added only after this call, so onPageSelected does not
            // fire for the first page.
            viewpager.setCurrentItem(getSelectedPosition());
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int current_position) {

                    // Each page change hands MainActivity the model at that page index, which
                    // relies on the pages and the list sharing one order.
                    if(breathModelArrayList !=null)
                        ((MainActivity)getActivity()).setSelectedBreathPosition(breathModelArrayList.get(current_position));
                }
            });
        }

    }

    public void disableTab(){
        // The tab layout's first child holds one view per tab, and each page's tab view is
        // disabled. This needs setAdapter to have run, or fragementAdapter is null.
        for(int i=0; i < fragementAdapter.getCount(); i++){
            ((ViewGroup) slidinglayout.getChildAt(0)).getChildAt(i).setEnabled(false);
        }
    }

    private void init() {
        demoDB = new DemoDB(getActivity());
        slidinglayout = fragmentView.findViewById(R.id.slidinglayout);
        viewpager = fragmentView.findViewById(R.id.viewpager);

        Log.i("enableParentsPager", "init: ");
    }


    public int getSelectedPosition() {

        int selectedPosition = 0;
        // Finds the first model flagged TRAINING_SELECTED and falls back to 0; flags off, on, on
        // give 1. An empty list makes the get below throw.
        for(int i = 0; i< breathModelArrayList.size(); i++){

            if(breathModelArrayList.get(i).getTrainingSelected() == DbConstrains.TRAINING_SELECTED){
                selectedPosition = i;
                break;
            }
        }

        ((MainActivity)getActivity()).setSelectedBreathModel(breathModelArrayList.get(selectedPosition));

        return selectedPosition;
    }

    public void setBreathModel(BreathModel breathModel){
        // indexOf relies on BreathModel equality; a model not in the list gives -1, and set then
        // throws. After the update, MainActivity receives the whole list.
        int breathIndex =  breathModelArrayList.indexOf(breathModel);
        breathModelArrayList.set(breathIndex , breathModel);

        //Set ArrayList of BreathModel in MainActivity
        ((MainActivity) getActivity()).setArrayList(breathModelArrayList);
    }

    @Override
    public void isTimerCallback(boolean isStaredTimer, BreathModel breathModel) {

        // The choice follows the model's own running state, not the isStaredTimer flag. INVISIBLE
        // hides the tabs but keeps their space, so the pager does not shift.
        if(breathModel.isTimerRunning()){
            slidinglayout.setVisibility(View.INVISIBLE);
            viewpager.setPagingEnabled(false);
        } else {
            slidinglayout.setVisibility(View.VISIBLE);
            viewpager.setPagingEnabled(true);
        }
    }

    public void onBack(){
        // Stops the timer on the child at the current page; this needs the adapter, which exists
        // only when the arguments supplied a list.
        fragementAdapter.getChild_trainingFragments().get(viewpager.getCurrentItem()).stopTimerOnBack();
    }
}
