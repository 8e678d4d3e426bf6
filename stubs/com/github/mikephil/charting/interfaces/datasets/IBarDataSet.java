/* Stand-in for MPAndroidChart's IBarDataSet: what the chart reads from a set of bars. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour of the bar at this index; the set's colours repeat. */
    int getColor(int index);

    String getLabel();

    boolean isDrawValuesEnabled();
}
