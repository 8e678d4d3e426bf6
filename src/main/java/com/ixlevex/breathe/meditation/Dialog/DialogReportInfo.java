/*
 * Shows one session report in a bottom sheet as soon as it is constructed and lets the user delete
 * it after a confirmation step. init fills the sheet from the ReportModel and wires the close and
 * delete buttons. Delete opens deleteDialog, an AlertDialog built on a custom layout. Only
 * confirming there passes the same report to RecyclerItemClick.onDelete and closes both dialogs,
 * so removing the record is left to that onDelete implementation. Cancelling closes only the
 * confirmation and leaves the report sheet open.
 */
package com.ixlevex.breathe.meditation.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.breathe.meditation.Interface.RecyclerItemClick;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.BreathCalculation;
import com.ixlevex.breathe.meditation.model.ReportModel;

public class DialogReportInfo {

    Context context;
    BottomSheetDialog dialog;
    CardView close;

    ReportModel reportModel;
    RecyclerItemClick recyclerItemClick;

    LinearLayout delete;

    boolean isLog;



    public DialogReportInfo(Context context, ReportModel reportModel,RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.reportModel = reportModel;
        this.recyclerItemClick= recyclerItemClick;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View viewBreathDialog = LayoutInflater.from(context).inflate(R.layout.dialog_report_info, null);
        dialog.setContentView(viewBreathDialog);

        TextView nameTxt = viewBreathDialog.findViewById(R.id.name);
        TextView dateTxt = viewBreathDialog.findViewById(R.id.date);
        TextView endTimeTxt= viewBreathDialog.findViewById(R.id.endtime);
        TextView durationTxt = viewBreathDialog.findViewById(R.id.duration);
        TextView totalCycleTxt = viewBreathDialog.findViewById(R.id.totalcycle);
        TextView breathPerMinuteTxt = viewBreathDialog.findViewById(R.id.breathperminute);
        TextView cycleDurationTxt = viewBreathDialog.findViewById(R.id.cycleduration);

        LinearLayout delete = viewBreathDialog.findViewById(R.id.delete);
        CardView close = viewBreathDialog.findViewById(R.id.close);

        nameTxt.setText(reportModel.getTrainingName());
        // The same report time is formatted twice: DATE_FORMAT for the date field and TIME_FORMAT
        // for the end time field.
        dateTxt.setText(AppConstant.getFormattedDate(reportModel.getReportTime(), AppConstant.DATE_FORMAT));
        endTimeTxt.setText(AppConstant.getFormattedDate(reportModel.getReportTime(), AppConstant.TIME_FORMAT));

        // Only the duration is reformatted; the cycle count, breaths per minute and ratio are
        // shown as the model's raw numbers.
        durationTxt.setText(BreathCalculation.getTimeFromSecond(reportModel.getTotalSeconds()));

        totalCycleTxt.setText(String.valueOf(reportModel.getTotalCycle()));
        breathPerMinuteTxt.setText(String.valueOf(reportModel.getBreathPerMinute()));
        cycleDurationTxt.setText(String.valueOf((reportModel.getTotalRatio())));


        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Delete does not act at once: it opens the confirmation on top of the sheet, which stays
        // shown underneath.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteDialog();
            }
        });

    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }



    /**
     * Uses the shared dialog_delete layout and replaces its title, message and button text with
     * the delete-log strings.
     */
    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null);
        builder.setView(dialogView);

        TextView topTxt = dialogView.findViewById(R.id.toptext);
        TextView message = dialogView.findViewById(R.id.message);
        TextView txtSubmit = dialogView.findViewById(R.id.savetext);

        LinearLayout cancel = dialogView.findViewById(R.id.cancel);
        LinearLayout linSubmit = dialogView.findViewById(R.id.save);

        topTxt.setText(context.getResources().getString(R.string.deletelog));
        message.setText(context.getResources().getString(R.string.deletelogmessage));
        txtSubmit.setText(context.getResources().getString(R.string.delete));

        // This local AlertDialog hides the bottom sheet field of the same name. In the listeners
        // below, dialog.dismiss() therefore closes only the confirmation, while dismiss() closes
        // the sheet.
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Clearing the window background lets the inflated layout alone draw the dialog's shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        linSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The steps run in order: close the confirmation, hand the report to the listener,
                // then close the sheet. This means onDelete runs while the report sheet is still
                // showing.
                dialog.dismiss();
                recyclerItemClick.onDelete(reportModel);
                dismiss();
            }
        });
    }
}
