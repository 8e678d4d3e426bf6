/*
 * Shows a read-only bottom sheet as soon as it is constructed, summarising one ReportModel. It
 * displays the training name, the total time formatted by BreathCalculation.getTimeFromSecond, and
 * the cycle count and per-phase totals as plain numbers. The only interaction is the close button,
 * which dismisses the sheet.
 */
package com.ixlevex.breathe.meditation.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.BreathCalculation;
import com.ixlevex.breathe.meditation.model.ReportModel;

public class DialogExperiencetInfo {
    Context context;
    BottomSheetDialog dialog;
    CardView close;
    ReportModel reportModel;


    public DialogExperiencetInfo(Context context, ReportModel reportModel) {
        this.context = context;
        this.reportModel=reportModel;

        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View viewBreathDialog = LayoutInflater.from(context).inflate(R.layout.dialog_experience_info, null);
        dialog.setContentView(viewBreathDialog);


        TextView nameTxt = viewBreathDialog.findViewById(R.id.name);
        TextView timeTxt = viewBreathDialog.findViewById(R.id.time);
        TextView inhale = viewBreathDialog.findViewById(R.id.inhale);
        TextView retain = viewBreathDialog.findViewById(R.id.retain);
        TextView exhale = viewBreathDialog.findViewById(R.id.exhale);
        TextView sustain = viewBreathDialog.findViewById(R.id.sustain);
        TextView cycle = viewBreathDialog.findViewById(R.id.cycle);

        CardView close = viewBreathDialog.findViewById(R.id.close);

        nameTxt.setText(reportModel.getTrainingName());
        // Seconds go through the shared formatter, so durations here read the same as in the
        // report info sheet.
        timeTxt.setText(BreathCalculation.getTimeFromSecond(reportModel.getTotalSeconds()));

        // Numbers are converted with String.valueOf before setText, because setText with an int
        // would treat it as a string resource id.
        cycle.setText(String.valueOf(reportModel.getTotalCycle()));
        inhale.setText(String.valueOf(reportModel.getTotalInhale()));
        retain.setText(String.valueOf((reportModel.getTotalRetain())));
        exhale.setText(String.valueOf((reportModel.getTotalExhale())));
        sustain.setText(String.valueOf((reportModel.getTotalSustain())));

        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Checks that the sheet is still showing, so a second call after it has closed is ignored.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
