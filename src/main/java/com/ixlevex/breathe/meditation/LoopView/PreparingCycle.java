/*
 * Bottom-sheet picker for the preparing time in seconds: construction inflates the shared
 * single-wheel layout, labels it and shows it immediately. The wheel covers 0 to 60 seconds, and
 * Save passes the picked value to WheelPickerDialogClick.secondForPreparingTime, then closes the
 * sheet.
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

public class PreparingCycle {
    Context context;
    WheelPickerDialogClick wheelPickerDialogClick;
    AbstractWheel wheelPicker;
    LinearLayout save;
    ImageView imagetype;
    TextView title, subtext;
    BottomSheetDialog dialog;
    int preparingSecond;
    CardView close;

    public PreparingCycle(Context context, WheelPickerDialogClick wheelPickerDialogClick, int preparingSecondCount) {
        this.context = context;
        this.wheelPickerDialogClick = wheelPickerDialogClick;
        this.preparingSecond = preparingSecondCount;
        init();
    }

    private void init() {

        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View dialog_singel = LayoutInflater.from(context).inflate(R.layout.dialog_singel_wheelpicker, null);
        dialog.setContentView(dialog_singel);
        wheelPicker = dialog_singel.findViewById(R.id.wheelPicker);
        title = dialog_singel.findViewById(R.id.title);
        imagetype = dialog_singel.findViewById(R.id.imagetype);
        save = dialog_singel.findViewById(R.id.save);
        close = dialog_singel.findViewById(R.id.close);
        subtext = dialog_singel.findViewById(R.id.subtext);
        setupView();
        dialog.show();
    }

    private void setupView() {

        title.setText(context.getResources().getString(R.string.preparingtime));
        subtext.setText(context.getResources().getString(R.string.sec));
        imagetype.setImageDrawable(context.getResources().getDrawable(R.drawable.timer));
        // The range starts at 0, so unlike the cycle and ratio pickers the index equals the
        // seconds and no offset is applied.
        wheelPicker.setViewAdapter(new CustomNumericWheelAdapter(context, 0, 60));
        // A preparing time of 10 selects index 10; values above 60 lie outside the wheel's range.
        wheelPicker.setCurrentItem(preparingSecond);
        wheelPicker.setCyclic(false);

        save.setOnClickListener(v -> {
            // The index is reported as it is, matching the zero-based range set above.
            wheelPickerDialogClick.secondForPreparingTime(wheelPicker.getCurrentItem());
            dismiss();
        });
        close.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Guarded by isShowing, so a later close or a repeated call after Save does nothing further.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
