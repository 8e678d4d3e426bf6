/* Stand-in for MPAndroidChart's ValueFormatter: turns chart values into the text drawn for them.
   Subclasses override getFormattedValue, or getAxisLabel for axis labels only. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
