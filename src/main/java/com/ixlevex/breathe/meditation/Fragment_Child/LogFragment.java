/*
 * Lists log reports from DemoDB.getLogData in a vertical RecyclerView and lets a row be removed. A
 * tap opens DialogReportInfo with the report and this fragment. onDelete deletes the row in the
 * database, drops it from the displayed list and sets AppConstant.IS_REPORT_DATA_DELETE, so
 * Child_ExperienceFragment reloads its data when next shown.
 */
package com.ixlevex.breathe.meditation.Fragment_Child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.Adapter.LogAdapter;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Dialog.DialogReportInfo;
import com.ixlevex.breathe.meditation.Fragment_Parents.ExperienceFragment;
import com.ixlevex.breathe.meditation.Interface.RecyclerItemClick;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.model.ReportModel;

import java.util.ArrayList;

public class LogFragment extends Fragment implements RecyclerItemClick {

    View fragmentView;
    RecyclerView logview;
    DemoDB demoDB;
    ArrayList<ReportModel> reportModelArrayList;
    LogAdapter logAdapter;
    ExperienceFragment parentFrag;

    public LogFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_log, container, false);
        // init must run first, because setAdapter uses demoDB and logview, which init assigns.
        init();
        setupView();
        return fragmentView;
    }

    private void setupView() {

        setAdapter();
    }

    private void setAdapter()
    {
        // The database result replaces the empty list created in init. It is the list object given
        // to LogAdapter, and onDelete later edits it in place.
        reportModelArrayList = demoDB.getLogData();
        LinearLayoutManager mListManager = new LinearLayoutManager(getActivity());
        mListManager.setOrientation(LinearLayoutManager.VERTICAL);
        logview.setLayoutManager(mListManager);
        logAdapter = new LogAdapter(getActivity(), reportModelArrayList, this);
        logview.setAdapter(logAdapter);
    }

    private void init() {
        demoDB = new DemoDB(getActivity());
        reportModelArrayList = new ArrayList<>();
        // The cast requires the parent fragment to be an ExperienceFragment; when there is no
        // parent fragment the field is null.
        parentFrag = (ExperienceFragment) getParentFragment();
        logview = fragmentView.findViewById(R.id.logview);

    }

    @Override
    public void onClick(ReportModel reportModel) {
        new DialogReportInfo(getActivity(), reportModel, this);
    }

    @Override
    public void onDelete(ReportModel reportModel) {

        // The list and the shared flag change only when the database reports at least one deleted
        // row. The row is found by its ReportId: ReportModel.equals matches any report of the same
        // training.
        if (demoDB.deleteLogData(reportModel.getReportId())>0){
            for (int i = 0; i < reportModelArrayList.size(); i++) {
                if (reportModel.getReportId().equals(reportModelArrayList.get(i).getReportId())) reportModelArrayList.remove(i);
            }
            // The list has already been edited directly, so the whole adapter is redrawn instead
            // of a single position.
            logAdapter.notifyDataSetChanged();
            AppConstant.IS_REPORT_DATA_DELETE = true;
        }
    }
}
