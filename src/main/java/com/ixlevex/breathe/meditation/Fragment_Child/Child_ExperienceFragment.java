/*
 * Shows the experience report: a vertical list of report rows from DemoDB.getExperienceData and a
 * block of six totals taken from the first row of DemoDB.getTotalDataOfReport. onCreateView runs
 * init first, which creates the database helper and binds the views. It then runs setupView, which
 * loads both data sets and fills the list and the totals. Tapping a row opens
 * DialogExperiencetInfo for that report. When the fragment becomes visible and the shared
 * AppConstant.IS_REPORT_DATA_DELETE flag is set, both data sets are reloaded and the flag is
 * cleared.
 */
package com.ixlevex.breathe.meditation.Fragment_Child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.Adapter.ExperienceAdapter;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Dialog.DialogExperiencetInfo;
import com.ixlevex.breathe.meditation.Interface.RecyclerItemClick;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.BreathCalculation;
import com.ixlevex.breathe.meditation.model.ReportDataModel;
import com.ixlevex.breathe.meditation.model.ReportModel;

import java.util.ArrayList;

public class Child_ExperienceFragment extends Fragment implements RecyclerItemClick {

    View fragmentView;
    RecyclerView experienceView;
    DemoDB demoDB;
    ArrayList<ReportModel> reportModelArrayList;
    ExperienceAdapter experienceAdapter;
    TextView totalcycle, inhale, retain, exhale, sustain, totalTime;


    /**
     * Aggregate rows for the totals block; setupData reads only index 0, so this list needs at
     * least one row whenever setupData runs.
     */
    ArrayList<ReportDataModel> totalReportData;

    public Child_ExperienceFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_child__experience, container, false);
        init();
        setupView();
        return fragmentView;
    }

    private void setupView()
    {
        // Totals must be loaded before setupData runs at the end of this method. setAdapter then
        // replaces the empty list made in init with the database result.
        totalReportData = demoDB.getTotalDataOfReport();
        setAdapter();
        setupData();

    }
    private void setAdapter()
    {
        reportModelArrayList = demoDB.getExperienceData();
        LinearLayoutManager mListManager = new LinearLayoutManager(getActivity());
        mListManager.setOrientation(LinearLayoutManager.VERTICAL);
        experienceView.setLayoutManager(mListManager);
        experienceAdapter = new ExperienceAdapter(getActivity(), reportModelArrayList, this);
        experienceView.setAdapter(experienceAdapter);
    }
    private void init()
    {
        demoDB = new DemoDB(getActivity());
        reportModelArrayList = new ArrayList<>();
        totalReportData = new ArrayList<>();


        experienceView = fragmentView.findViewById(R.id.experienceView);
        inhale = fragmentView.findViewById(R.id.inhale);
        retain = fragmentView.findViewById(R.id.retain);
        exhale = fragmentView.findViewById(R.id.exhale);
        sustain = fragmentView.findViewById(R.id.sustain);
        totalcycle = fragmentView.findViewById(R.id.totalcycle);
        totalTime = fragmentView.findViewById(R.id.totalTime);

    }

    @Override
    public void onClick(ReportModel reportModel) {

        new DialogExperiencetInfo(getActivity(), reportModel);

    }

    @Override
    public void onDelete(ReportModel reportModel) {

    }


    /**
     * The refresh needs onCreateView to have run, since reportModelArrayList is null until init.
     * If the hint arrives earlier, nothing is reloaded and the flag stays set. Both lists are
     * refilled in place, so the list object handed to ExperienceAdapter is the one that receives
     * the new rows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser)
        {
            if (AppConstant.IS_REPORT_DATA_DELETE)
            {
                if (reportModelArrayList != null)
                {
                    reportModelArrayList.clear();
                    reportModelArrayList.addAll(demoDB.getExperienceData());
                    experienceAdapter.notifyDataSetChanged();
                    // Once the flag is cleared, later visibility changes skip the reload until
                    // another deletion sets it again.
                    AppConstant.IS_REPORT_DATA_DELETE = false;

                    totalReportData.clear();
                    totalReportData.addAll(demoDB.getTotalDataOfReport());
                    setupData();
                }
            }
        }
    }

    private void setupData()
    {
        // Guards against a call before the layout is inflated; the TextViews themselves are bound
        // in init right after inflation.
        if (fragmentView != null)
        {
            // Each duration is held in seconds and formatted by
            // BreathCalculation.getTimeFromSecond; the cycle count below is shown as a plain
            // number.
            inhale.setText(BreathCalculation.getTimeFromSecond(totalReportData.get(0).getTotalInhale()));
            retain.setText(BreathCalculation.getTimeFromSecond(totalReportData.get(0).getTotalRetain()));
            exhale.setText(BreathCalculation.getTimeFromSecond(totalReportData.get(0).getTotalExhale()));
            sustain.setText(BreathCalculation.getTimeFromSecond(totalReportData.get(0).getTotalSustain()));
            totalcycle.setText(String.valueOf(totalReportData.get(0).getTotalCycle()));

            totalTime.setText(BreathCalculation.getTimeFromSecond(totalReportData.get(0).getTotalSecond()));

        }
    }
}
