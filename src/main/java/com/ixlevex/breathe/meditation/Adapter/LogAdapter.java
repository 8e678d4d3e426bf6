/*
 * Lists saved training reports in a RecyclerView, one row per ReportModel showing the training
 * name, total duration and report date, and passes a tapped row's model to a RecyclerItemClick
 * callback. Each bind reads straight from reportModelArrayList, so the caller's list is what the
 * adapter shows, and changes to it appear once the adapter is notified.
 */
package com.ixlevex.breathe.meditation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.Interface.RecyclerItemClick;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.BreathCalculation;
import com.ixlevex.breathe.meditation.model.ReportModel;

import java.util.ArrayList;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.MyView> {

    Context context;
    ArrayList<ReportModel> reportModelArrayList;
    RecyclerItemClick recyclerItemClick;

    public LogAdapter(Context context, ArrayList<ReportModel> reportModelArrayList,
                      RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.reportModelArrayList = reportModelArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.row_log_layout, viewGroup, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView myView, int i) {
        myView.trainingName.setText(reportModelArrayList.get(i).getTrainingName());
        // Total seconds are turned into display text by BreathCalculation.getTimeFromSecond, so
        // the duration format is set there and not in this adapter.
        myView.totalTime.setText(BreathCalculation.getTimeFromSecond(reportModelArrayList.get(i).getTotalSeconds()));
        // Every row formats its report time with the shared DATE_FORMAT pattern.
        myView.date.setText(
            AppConstant.getFormattedDate(reportModelArrayList.get(i).getReportTime(),
                AppConstant.DATE_FORMAT));


    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows and onBindViewHolder is
        // never called.
        return reportModelArrayList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        /**
         * The three views are looked up once per holder, so binding only sets text and never
         * searches the row again.
         */
        TextView trainingName, date, totalTime;

        public MyView(@NonNull View itemView) {
            super(itemView);
            trainingName = itemView.findViewById(R.id.trainingName);
            date = itemView.findViewById(R.id.date);
            totalTime = itemView.findViewById(R.id.totalTime);
            // The listener reads getAdapterPosition at tap time rather than keeping the position
            // from bind, so after rows are recycled or moved it still passes the model the row
            // shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onClick(reportModelArrayList.get(getAdapterPosition()));
                }
            });
        }
    }
}
