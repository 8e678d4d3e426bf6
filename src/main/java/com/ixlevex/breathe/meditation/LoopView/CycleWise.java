/*
 * Bottom-sheet picker for a cycle count: the constructor builds and shows the dialog at once,
 * setupView sizes a single wheel around the current count, and Save hands the chosen number to
 * WheelPickerDialogClick.totalCycle before closing. It reuses the single-wheel layout of the
 * preparing and seconds-per-ratio pickers, changing only the title, unit text, icon and range.
 */
package com.ixlevex.breathe.meditation.LoopView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import antistatic.spinnerwheel.AbstractWheel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.breathe.meditation.Interface.WheelPickerDialogClick;
import com.ixlevex.breathe.meditation.R;

public class CycleWise {
    Context context;
    WheelPickerDialogClick wheelPickerDialogClick;
    AbstractWheel wheelPicker;
    LinearLayout save;
    ImageView imagetype;
    TextView title, subtext;
    BottomSheetDialog dialog;
    /**
     * totalcycle is the incoming count; toalvalue is the top of the wheel range derived from it in
     * setupView.
     */
    int totalcycle, toalvalue;
    CardView close;

    public CycleWise(Context context, WheelPickerDialogClick wheelPickerDialogClick, int totalCycle) {
        this.context = context;
        this.wheelPickerDialogClick = wheelPickerDialogClick;
        totalcycle = totalCycle;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View dialog_singel = LayoutInflater.from(context).inflate(R.layout.dialog_singel_wheelpicker, null);
        dialog.setContentView(dialog_singel);
        wheelPicker = dialog_singel.findViewById(R.id.wheelPicker);
        imagetype = dialog_singel.findViewById(R.id.imagetype);
        subtext = dialog_singel.findViewById(R.id.subtext);
        title = dialog_singel.findViewById(R.id.title);
        save = dialog_singel.findViewById(R.id.save);
        close = dialog_singel.findViewById(R.id.close);

        setupView();
        dialog.show();
    }

    private void setupView() {
        toalvalue = totalcycle;
        // The range keeps room above large counts: 130 gives a top of 150, while any count up to
        // 100 gets a fixed top of 100.
        if (totalcycle > 100)
            toalvalue = totalcycle + 20;
        else
            toalvalue = 100;

        title.setText(context.getResources().getString(R.string.totaltrainingDuration));
        subtext.setText(context.getResources().getString(R.string.cycle));
        imagetype.setImageDrawable(context.getResources().getDrawable(R.drawable.cycle));

        wheelPicker.setViewAdapter(new CustomNumericWheelAdapter(context, 1, toalvalue));
        // The wheel's first index stands for the value 1, so the count is shifted down by one; a
        // count of 130 selects index 129. Expects a count of at least 1.
        wheelPicker.setCurrentItem(totalcycle - 1);
        wheelPicker.setCyclic(false);

        save.setOnClickListener(v -> {
            // Shifts the index back up by one, so index 0 reports one cycle.
            wheelPickerDialogClick.totalCycle(wheelPicker.getCurrentItem() + 1);
            dismiss();
        });

        close.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Checks isShowing so it can be called after the sheet has already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
