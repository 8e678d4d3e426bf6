/*
 * Bottom-sheet picker for a duration in minutes and seconds on two wheels: the constructor stores
 * the current time and a separate minute value that only sizes the minute range, then builds and
 * shows the dialog. Save sends the chosen minutes and seconds to
 * WheelPickerDialogClick.getSecondAndMinuteValue and closes the sheet.
 */
package com.ixlevex.breathe.meditation.LoopView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import antistatic.spinnerwheel.WheelVerticalView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.breathe.meditation.Interface.WheelPickerDialogClick;
import com.ixlevex.breathe.meditation.R;

public class Second_MinuteCycle {
    Context context;
    WheelPickerDialogClick wheelPickerDialogClick;
    WheelVerticalView wheelPicker, wheelPicker2;
    LinearLayout save;
    BottomSheetDialog dialog;
    /**
     * totalvalue is the top of the minute wheel, recomputed in setupView.
     */
    int timerMinute, timerSecond, minute, totalvalue = 0;
    CardView close;

    public Second_MinuteCycle(Context context, WheelPickerDialogClick wheelPickerDialogClick, int timerMinute, int timerSecond, int minute) {
        this.context = context;
        this.wheelPickerDialogClick = wheelPickerDialogClick;
        this.timerMinute = timerMinute;
        this.timerSecond = timerSecond;
        this.minute = minute;

        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View dialog_singel = LayoutInflater.from(context).inflate(R.layout.dialog_weelpicker, null);
        dialog.setContentView(dialog_singel);
        wheelPicker = dialog_singel.findViewById(R.id.wheelPicker);
        wheelPicker2 = dialog_singel.findViewById(R.id.wheelPicker2);
        close = dialog_singel.findViewById(R.id.close);
        save = dialog_singel.findViewById(R.id.save);
        setupView();
        dialog.show();
    }

    private void setupView() {
        // The minute range grows with large inputs: a minute of 120 gives 1 to 170, while 100 or
        // less gives 1 to 100.
        if (minute > 100)
            totalvalue = minute + 50;
        else
            totalvalue = 100;
        wheelPicker.setViewAdapter(new CustomNumericWheelAdapter(context, 1, totalvalue));
        wheelPicker.setCyclic(false);
        wheelPicker2.setViewAdapter(new CustomNumericWheelAdapter(context, 0, 59));
        // Seconds wrap from 59 back to 0, while the minute wheel stops at its ends.
        wheelPicker2.setCyclic(true);
        // Minutes start at 1, so 3 minutes selects index 3 - 1 = 2; seconds start at 0 and use the
        // value as index directly.
        wheelPicker.setCurrentItem(timerMinute - 1);
        wheelPicker2.setCurrentItem(timerSecond);


        save.setOnClickListener(v -> {
            // Minute index 2 and seconds index 30 report 3 minutes 30 seconds.
            wheelPickerDialogClick.getSecondAndMinuteValue(wheelPicker.getCurrentItem() + 1, wheelPicker2.getCurrentItem());
            dismiss();
        });

        close.setOnClickListener(v -> {
            dismiss();
        });
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
