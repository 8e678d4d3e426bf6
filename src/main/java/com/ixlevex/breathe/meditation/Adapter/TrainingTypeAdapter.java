/*
 * Lists breathing training types in a RecyclerView and forwards a tapped row's BreathModel to a
 * TrainingtypeDialog.TraingingType callback. Which row shows as selected comes from each model's
 * own getTrainingSelected flag, not from a separate ID, so the selection state lives in the models
 * the caller supplies. After a tap the icons change only when those flags change and the rows are
 * bound again.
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

import com.ixlevex.breathe.meditation.DB.DbConstrains;
import com.ixlevex.breathe.meditation.Dialog.TrainingtypeDialog;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;

public class TrainingTypeAdapter extends RecyclerView.Adapter<TrainingTypeAdapter.MyView> {

    Context context;
    ArrayList<BreathModel> breathModelArrayList;
    TrainingtypeDialog.TraingingType traingingType;

    public TrainingTypeAdapter(Context context, ArrayList<BreathModel> breathModelArrayList,
                               TrainingtypeDialog.TraingingType traingingType) {
        this.context = context;
        this.breathModelArrayList = breathModelArrayList;
        this.traingingType = traingingType;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout as the level list, with trainingtype holding the name and
        // selctorImage the selection icon.
        View v = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.row_trainingtype_layout, viewGroup, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView myView, int i) {
        // Only a flag equal to DbConstrains.TRAINING_SELECTED (1) gets the selected icon;
        // TRAINING_UNSELECTED (2) or any other value, including 0, shows unselected. Both branches
        // set a drawable, so a recycled row never keeps an old icon.
        if (breathModelArrayList.get(i).getTrainingSelected() == DbConstrains.TRAINING_SELECTED)
            myView.selctorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_selected));
        else
            myView.selctorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unselected));

        myView.trainingtype.setText(breathModelArrayList.get(i).getTrainingName());
    }

    @Override
    public int getItemCount() {
        return breathModelArrayList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {

        TextView trainingtype;
        ImageView selctorImage;

        public MyView(@NonNull View itemView) {
            super(itemView);
            trainingtype = itemView.findViewById(R.id.trainingtype);
            selctorImage = itemView.findViewById(R.id.selctorImage);
            // The position is read at tap time, so the callback gets the model the row is bound to
            // now, not the one it showed when the holder was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    traingingType.onTrainingTypeClick(breathModelArrayList.get(getAdapterPosition()));
                }
            });
        }
    }
}
