/* Stand-in for MPAndroidChart's AxisBase: labels, grid, axis line and range of one chart axis. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter PLAIN = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
        }
    };

    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private DashPathEffect gridDashEffect;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : PLAIN;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The smallest step between labels, or 0 when granularity is off. */
    public float getGranularity() {
        return granularityEnabled ? granularity : 0f;
    }

    /** NaN while the minimum follows the data. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** NaN while the maximum follows the data. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashEffect;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    /** The labels are always spread over nice round steps here, so force is not used. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void resetAxisMinimum() {
        axisMinimum = Float.NaN;
    }

    public void resetAxisMaximum() {
        axisMaximum = Float.NaN;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** No limit lines are ever added here, so there are none to remove. */
    public void removeAllLimitLines() {
    }

    /** No limit lines are ever added here, so their drawing order does not arise. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }
}
