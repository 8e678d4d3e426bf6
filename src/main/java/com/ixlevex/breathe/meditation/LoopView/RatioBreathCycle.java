/*
 * Bottom-sheet picker for a four-part breath ratio: inhale, hold after inhale, exhale and hold
 * after exhale. The constructor stores the current phases, init inflates the ratio layout and
 * toggles the default notice, and setupView fills four wheels and wires Save to
 * WheelPickerDialogClick.getRatioValue with the picked phases in the same order. Inhale and exhale
 * run from 1 to 25, the two holds from 0 to 25.
 */
package com.ixlevex.breathe.meditation.LoopView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import antistatic.spinnerwheel.WheelVerticalView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.breathe.meditation.Interface.WheelPickerDialogClick;
import com.ixlevex.breathe.meditation.R;

public class RatioBreathCycle {
    Context context;
    WheelPickerDialogClick wheelPickerDialogClick;
    WheelVerticalView wheelPicker, wheelPicker2, wheelPicker3, wheelPicker4;
    LinearLayout save;
    BottomSheetDialog dialog;
    CardView close;
    FrameLayout defaultView;
    TextView defaultmsg;
    /**
     * When true, init shows the default message and its container; otherwise both are removed from
     * the layout with GONE.
     */
    boolean isDefault;
    /**
     * Phase values as passed in: retain is the hold after inhale, sustain the hold after exhale.
     */
    int inhale, retain, exhale, sustain;

    public RatioBreathCycle(Context context, WheelPickerDialogClick wheelPickerDialogClick, boolean isDefaultbtn, int inhale, int retain_inhale, int exhale, int retain_exhale) {
        this.context = context;
        this.wheelPickerDialogClick = wheelPickerDialogClick;
        this.inhale = inhale;
        this.exhale = exhale;
        this.retain = retain_inhale;
        this.sustain = retain_exhale;
        this.isDefault = isDefaultbtn;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View dialog_singel = LayoutInflater.from(context).inflate(R.layout.dialog_ratio_wheelpicker, null);
        dialog.setContentView(dialog_singel);
        defaultmsg = dialog_singel.findViewById(R.id.defaultmsg);
        defaultView = dialog_singel.findViewById(R.id.defaultView);
        wheelPicker = dialog_singel.findViewById(R.id.wheelPicker);
        wheelPicker2 = dialog_singel.findViewById(R.id.wheelPicker2);
        wheelPicker3 = dialog_singel.findViewById(R.id.wheelPicker3);
        wheelPicker4 = dialog_singel.findViewById(R.id.wheelPicker4);
        close = dialog_singel.findViewById(R.id.close);
        save = dialog_singel.findViewById(R.id.save);

        if (isDefault) {
            defaultmsg.setVisibility(View.VISIBLE);
            defaultView.setVisibility(View.VISIBLE);
        } else {
            defaultmsg.setVisibility(View.GONE);
            defaultView.setVisibility(View.GONE);
        }
        setupView();
        dialog.show();
    }

    private void setupView() {
        // Inhale and exhale wheels start at 1 so they cannot pick zero, while the hold wheels
        // start at 0 and may be set to 0.
        wheelPicker.setViewAdapter(new CustomNumericWheelAdapter(context, 1, 25));
        wheelPicker2.setViewAdapter(new CustomNumericWheelAdapter(context, 0, 25));
        wheelPicker3.setViewAdapter(new CustomNumericWheelAdapter(context, 1, 25));
        wheelPicker4.setViewAdapter(new CustomNumericWheelAdapter(context, 0, 25));

        // Wheels starting at 1 take the value minus one as index, wheels starting at 0 take the
        // value itself: a 4-7-8-0 ratio selects indexes 3, 7, 7 and 0.
        wheelPicker.setCurrentItem(inhale - 1);
        wheelPicker2.setCurrentItem(retain);
        wheelPicker3.setCurrentItem(exhale - 1);
        wheelPicker4.setCurrentItem(sustain);

        Log.d("setupView", "setupView: " + wheelPicker.getCurrentItem());
        save.setOnClickListener(v -> {
            // Reverses the same offsets, so indexes 3, 7, 7, 0 report 4, 7, 8, 0.
            wheelPickerDialogClick.getRatioValue(wheelPicker.getCurrentItem() + 1, wheelPicker2.getCurrentItem(), wheelPicker3.getCurrentItem() + 1, wheelPicker4.getCurrentItem());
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
