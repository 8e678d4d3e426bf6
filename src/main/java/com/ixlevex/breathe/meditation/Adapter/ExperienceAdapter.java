/*
 * Lists past training sessions, with each row showing its training name and total time. The list
 * passed in is kept by reference, not copied. Clicking a row hands that row's ReportModel to the
 * RecyclerItemClick given to the constructor.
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
import com.ixlevex.breathe.meditation.Utils.BreathCalculation;
import com.ixlevex.breathe.meditation.model.ReportModel;

import java.util.ArrayList;

public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.MyView> {

    Context context;
    ArrayList<ReportModel> reportModelArrayList;
    RecyclerItemClick recyclerItemClick;

    public ExperienceAdapter(Context context, ArrayList<ReportModel> reportModelArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.reportModelArrayList = reportModelArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_experience_layout, viewGroup, false);

        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView myView, int i) {
        myView.name.setText(reportModelArrayList.get(i).getTrainingName());
        // Total seconds are turned into display text by BreathCalculation.getTimeFromSecond.
        myView.time.setText(BreathCalculation.getTimeFromSecond(reportModelArrayList.get(i).getTotalSeconds()));
    }

    @Override
    public int getItemCount() {
        return reportModelArrayList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {

        TextView name, time;

        public MyView(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            // The listener is set once per holder. The position is read at click time, so a
            // recycled holder reports the item it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onClick(reportModelArrayList.get(getAdapterPosition()));
                }
            });
        }
    }
}
