/*
 * Bottom-sheet picker for how many seconds one ratio unit lasts: the constructor builds and shows
 * the single-wheel dialog, setupView labels it and sets a 1 to 99 range, and Save returns the
 * choice through WheelPickerDialogClick.secondPerRaito before closing.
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

public class SecondPerRatioCycel {
    Context context;
    WheelPickerDialogClick wheelPickerDialogClick;
    AbstractWheel wheelPicker;
    TextView title, subtext;
    ImageView imagetype;
    BottomSheetDialog dialog;
    int ratiosecond;
    CardView close;
    LinearLayout save;

    public SecondPerRatioCycel(Context context, WheelPickerDialogClick wheelPickerDialogClick, int ratiosecond) {
        this.context = context;
        this.wheelPickerDialogClick = wheelPickerDialogClick;
        this.ratiosecond = ratiosecond;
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
        subtext = dialog_singel.findViewById(R.id.subtext);
        close = dialog_singel.findViewById(R.id.close);
        setupView();
        dialog.show();


    }

    private void setupView() {
        title.setText(context.getResources().getString(R.string.secondperratio));
        subtext.setText(context.getResources().getString(R.string.sec));
        imagetype.setImageDrawable(context.getResources().getDrawable(R.drawable.time));

        // The range is fixed and does not grow with larger inputs, unlike the cycle picker; a
        // starting value above 99 lies outside it.
        wheelPicker.setViewAdapter(new CustomNumericWheelAdapter(context, 1, 99));
        // Value 1 sits at index 0, so 5 seconds selects index 4; expects a starting value of at
        // least 1.
        wheelPicker.setCurrentItem(ratiosecond - 1);
        wheelPicker.setCyclic(false);

        save.setOnClickListener(v -> {
            // Adds the one back, so index 4 reports 5 seconds.
            wheelPickerDialogClick.secondPerRaito(wheelPicker.getCurrentItem() + 1);
            dismiss();
        });

        close.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Only dismisses a sheet that exists and is still showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
