package com.ixlevex.breathe.meditation.LoopView;

import android.content.Context;

import antistatic.spinnerwheel.adapters.NumericWheelAdapter;

/**
 * The numbers from minValue to maxValue for the app's wheel pickers.
 */
public class CustomNumericWheelAdapter extends NumericWheelAdapter {

    public CustomNumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context, minValue, maxValue);
    }
}
