/*
 * Shows a bottom sheet listing BreathModel entries as training types and reports the one tapped.
 * init inflates the layout, shows it and wires the close button, and only then does setupView
 * attach a TrainingTypeAdapter. A tap arrives through TraingingType, is forwarded to
 * EditBreathTraining.onBreathTrainingChangeListener and closes the sheet.
 */
package com.ixlevex.breathe.meditation.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.breathe.meditation.Adapter.TrainingTypeAdapter;
import com.ixlevex.breathe.meditation.Interface.EditBreathTraining;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.SimpleDividerItemDecoration;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;

public class TrainingtypeDialog {
    Context context;
    BottomSheetDialog dialog;

    RecyclerView trainingtypeview;
    TrainingTypeAdapter trainingTypeAdapter;
    ArrayList<BreathModel> breathModelArrayList;

    EditBreathTraining editBreathTraining;

    CardView close;

    public TrainingtypeDialog(Context context, ArrayList<BreathModel> breathModelArrayList, EditBreathTraining editBreathTraining) {
        this.context = context;
        this.breathModelArrayList = breathModelArrayList;
        this.editBreathTraining = editBreathTraining;
        init();
    }

    private void setupView() {
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        trainingtypeview.setLayoutManager(layoutManager);
        // Every call to setAdapter would add another divider; it is reached only through the
        // single setupView call in init.
        trainingtypeview.addItemDecoration(new SimpleDividerItemDecoration(context));

        trainingTypeAdapter = new TrainingTypeAdapter(context, breathModelArrayList, new TraingingType() {
            @Override
            public void onTrainingTypeClick(BreathModel breathModel) {
                // As in LevelDialog, the listener is called before the sheet is dismissed.
                editBreathTraining.onBreathTrainingChangeListener(breathModel);
                dismiss();
            }
        });
        trainingtypeview.setAdapter(trainingTypeAdapter);
    }

    private void init() {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View viewBreathDialog = LayoutInflater.from(context).inflate(R.layout.dialog_trainingtype, null);
        // The views are looked up on the inflated hierarchy itself, so it does not matter that
        // they are found before setContentView attaches it.
        trainingtypeview = viewBreathDialog.findViewById(R.id.trainingtypeview);
        close = viewBreathDialog.findViewById(R.id.close);
        dialog.setContentView(viewBreathDialog);
        dialog.show();
        // Clearing the window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setupView();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Bridge between TrainingTypeAdapter and this dialog; the only implementation created here is
     * the anonymous one in setAdapter.
     */
    public interface TraingingType {
        void onTrainingTypeClick(BreathModel breathModel);
    }
}
