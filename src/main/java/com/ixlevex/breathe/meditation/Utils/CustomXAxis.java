package com.ixlevex.breathe.meditation.Utils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ixlevex.breathe.meditation.model.BreatheChart;

import java.util.List;

/**
 * Labels the chart's x axis with the dates of the bars: x is the index into the list. An x
 * outside the list gets no label.
 */
public class CustomXAxis extends ValueFormatter {

    private final List<BreatheChart> list;

    public CustomXAxis(List<BreatheChart> list) {
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= list.size()) {
            return "";
        }
        return list.get(index).getDate();
    }
}
