/*
 * Shows breathing levels as a RecyclerView list, one row per BreathModel with its level name and a
 * selected or unselected icon, and passes a tapped row's model to a
 * LevelDialog.LevelSelectedListener. The row shown as selected is the one whose level ID matches
 * the levelid string given to the constructor. levelid is only assigned in the constructor here,
 * so a tap reports the choice but does not move the tick by itself.
 */
package com.ixlevex.breathe.meditation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.Dialog.LevelDialog;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.MyView> {

    Context context;
    ArrayList<BreathModel> breathModelArrayList;
    LevelDialog.LevelSelectedListener levelSelectedListener;
    /**
     * Level ID of the row to mark as selected, compared case-insensitively with each model's
     * getLevelID().
     */
    String levelid;

    public LevelAdapter(Context context, ArrayList<BreathModel> breathModelArrayList,
                        LevelDialog.LevelSelectedListener levelSelectedListener, String levelid) {
        this.context = context;
        this.breathModelArrayList = breathModelArrayList;
        this.levelSelectedListener = levelSelectedListener;
        this.levelid = levelid;

    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.row_trainingtype_layout, viewGroup, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView myView, final int i) {
        myView.leveltype.setText(breathModelArrayList.get(i).getLevelName());
        // equalsIgnoreCase is called on the model's ID, so every model must have a non-null level
        // ID; a null levelid just matches no row, so all rows show unselected.
        if (breathModelArrayList.get(i).getLevelID().equalsIgnoreCase(levelid))
            myView.selctorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_selected));
        else
            myView.selctorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unselected));

    }

    @Override
    public int getItemCount() {
        return breathModelArrayList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {

        TextView leveltype;
        ImageView selctorImage;

        public MyView(@NonNull View itemView) {
            super(itemView);
            leveltype = itemView.findViewById(R.id.trainingtype);
            selctorImage = itemView.findViewById(R.id.selctorImage);
            // The listener is attached once per holder and reads the holder's adapter position
            // only when tapped, so a recycled holder reports the model it is bound to at that
            // moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    levelSelectedListener.onLevelSelcted(breathModelArrayList.get(getAdapterPosition()));
                }
            });

        }
    }
}
