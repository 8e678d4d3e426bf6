/* Stand-in for MPAndroidChart's BarChart: a View that draws one bar per entry of its BarData,
   scaled to the left axis' range, with axis labels from the axes' formatters, the legend and the
   description, in the colours it was given. It shows at most the visible x range, from the x that
   moveViewToX put at its left edge. It has no touch gestures. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Extends View directly, whereas MPAndroidChart's BarChart comes down from Chart, a ViewGroup.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private BarData data;
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean drawBorders, drawGridBackground, fitBars, drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX = -Float.MAX_VALUE;
    // The content area and value ranges of the drawing in progress.
    private float left, top, right, bottom, lowX, highX;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        // Redraws at once; MPAndroidChart's setData does not, so callers there follow it with
        // invalidate().
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /** Ranges and labels are worked out on every draw, so a redraw is all that is needed. */
    public void notifyDataSetChanged() {
        // Unlike MPAndroidChart's version, which only recomputes and still needs an invalidate()
        // after it, this call alone redraws.
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** When true, the outer bars are shown whole rather than cut at their centres. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Values are written over the bars only while fewer bars than this are visible. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Puts x at the left edge, as far as the data reaches. */
    public void moveViewToX(float x) {
        viewLeftX = x;
        invalidate();
    }

    /** This chart has no zoom gestures. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This chart has no zoom gestures. */
    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = 8 * dp;
        left = pad;
        top = pad;
        right = getWidth() - pad;
        bottom = getHeight() - pad;

        float half = fitBars ? data.getBarWidth() / 2 : 0;
        float fromX = data.getXMin() - half;
        float toX = Math.max(data.getXMax() + half, fromX + 1);
        float range = Math.min(visibleXRangeMaximum, toX - fromX);
        lowX = Math.max(fromX, Math.min(viewLeftX, toX - range));
        highX = lowX + range;
        float[] leftRange = yRange(axisLeft);
        float[] rightRange = yRange(axisRight);

        float legendLine = legend.getTextSize() * dp * 1.3f;
        int sets = data.getDataSetCount();
        float legendHeight = legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? sets * legendLine : legendLine;
        boolean legendAtBottom = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            if (legendAtBottom) {
                bottom -= legendHeight + 4 * dp;
            } else {
                top += legendHeight + 4 * dp;
            }
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xTextSize = xAxis.getTextSize() * dp;
        if (xLabels) {
            if (xAtBottom) {
                bottom -= xTextSize + 4 * dp;
            } else {
                top += xTextSize + 4 * dp;
            }
        }
        left += labelRoom(axisLeft, leftRange);
        right -= labelRoom(axisRight, rightRange);

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawYAxis(canvas, axisLeft, leftRange, true);
        drawYAxis(canvas, axisRight, rightRange, false);

        // X axis: grid lines and labels at nice steps inside the visible range.
        paint.setTextSize(xTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float xStep = step(highX - lowX, xAxis);
        for (float x = (float) Math.ceil(lowX / xStep) * xStep; x <= highX && xAxis.isEnabled(); x += xStep) {
            float px = xPx(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(px, top, px, bottom, paint);
            }
            if (xLabels) {
                paint.setColor(xAxis.getTextColor());
                String label = xAxis.getValueFormatter().getAxisLabel(x, xAxis);
                canvas.drawText(label, px, xAtBottom ? bottom + 2 * dp + xTextSize : top - 4 * dp, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float y = xAtBottom ? bottom : top;
            canvas.drawLine(left, y, right, y, paint);
        }

        // Bars, from 0 to their value on the left axis' scale.
        float barHalf = data.getBarWidth() / 2;
        int visible = 0;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() + barHalf < lowX || e.getX() - barHalf > highX) {
                    continue;
                }
                visible++;
                float l = xPx(e.getX() - barHalf);
                float r = xPx(e.getX() + barHalf);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(l, top, r, bottom, paint);
                }
                paint.setColor(set.getColor(i));
                // Bars are always scaled on the left axis; MPAndroidChart scales each data set on
                // the axis it depends on, left or right.
                float y = yPx(e.getY(), leftRange);
                float zero = yPx(0, leftRange);
                canvas.drawRect(l, Math.min(y, zero), r, Math.max(y, zero), paint);
            }
        }
        canvas.restore();

        // Values over the bars, written by the data's formatter.
        if (visible < maxVisibleValueCount) {
            float valueSize = data.getValueTextSize() * dp;
            // Formatter and value colour come from the chart data as a whole; MPAndroidChart's
            // renderer asks each data set for its own, so a formatter set on a single data set has
            // no effect here.
            ValueFormatter formatter = data.getValueFormatter();
            paint.setTextSize(valueSize);
            paint.setColor(data.getValueTextColor());
            for (int s = 0; s < sets; s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; set.isDrawValuesEnabled() && i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    if (e.getX() < lowX || e.getX() > highX) {
                        continue;
                    }
                    String text = formatter != null ? formatter.getFormattedValue(e.getY()) : String.valueOf(e.getY());
                    float y = yPx(e.getY(), leftRange);
                    canvas.drawText(text, xPx(e.getX()), drawValueAboveBar ? y - 3 * dp : y + valueSize + 2 * dp, paint);
                }
            }
        }

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, legendLine, legendHeight, legendAtBottom, pad);
        }
        if (description.isEnabled() && description.getText() != null) {
            paint.setTextSize(description.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(description.getTextColor());
            canvas.drawText(description.getText(), right - 5 * dp, bottom - 5 * dp, paint);
        }
    }

    private float xPx(float x) {
        return left + (x - lowX) / (highX - lowX) * (right - left);
    }

    private float yPx(float y, float[] range) {
        return bottom - (y - range[0]) / (range[1] - range[0]) * (bottom - top);
    }

    /** The axis' own bounds where set; otherwise from 0 (or below the lowest value) to the
     highest value plus its space on top. */
    private float[] yRange(YAxis axis) {
        float spread = Math.max(data.getYMax() - data.getYMin(), Math.abs(data.getYMax()));
        float min = !Float.isNaN(axis.getAxisMinimum()) ? axis.getAxisMinimum()
                : data.getYMin() < 0 ? data.getYMin() - spread * 0.1f : 0;
        float max = !Float.isNaN(axis.getAxisMaximum()) ? axis.getAxisMaximum()
                : data.getYMax() + spread * axis.getSpaceTop() / 100f;
        return new float[]{min, max > min ? max : min + 1};
    }

    /** A round step (1, 2, 5 or 10 times a power of ten) giving about the axis' label count. */
    private static float step(float range, AxisBase axis) {
        float raw = range / axis.getLabelCount();
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float ratio = raw / magnitude;
        float step = (ratio > 5 ? 10 : ratio > 2 ? 5 : ratio > 1 ? 2 : 1) * magnitude;
        return Math.max(step, axis.getGranularity());
    }

    private boolean labelsOutside(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float labelRoom(YAxis axis, float[] range) {
        if (!labelsOutside(axis)) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize() * dp);
        float widest = 0;
        float step = step(range[1] - range[0], axis);
        for (float v = (float) Math.ceil(range[0] / step) * step; v <= range[1]; v += step) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return widest + 4 * dp;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        float size = axis.getTextSize() * dp;
        boolean outside = labelsOutside(axis);
        paint.setTextSize(size);
        paint.setTextAlign(isLeft == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = isLeft ? (outside ? left - 4 * dp : left + 4 * dp) : (outside ? right + 4 * dp : right - 4 * dp);
        float step = step(range[1] - range[0], axis);
        for (float v = (float) Math.ceil(range[0] / step) * step; v <= range[1]; v += step) {
            float y = yPx(v, range);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(left, y, right, y, paint);
                paint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), labelX, y + size / 3, paint);
            }
        }
        paint.setColor(Color.GRAY);
        if (axis.isDrawZeroLineEnabled() && range[0] <= 0 && range[1] >= 0) {
            canvas.drawLine(left, yPx(0, range), right, yPx(0, range), paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = isLeft ? left : right;
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }

    /** One form in the set's first colour and the set's label per data set. */
    private void drawLegend(Canvas canvas, float line, float height, boolean atBottom, float pad) {
        boolean inside = legend.isDrawInsideEnabled();
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float form = legend.getFormSize() * dp;
        float gap = legend.getXEntrySpace() * dp;
        paint.setTextSize(legend.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.LEFT);
        float width = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            float w = form + 5 * dp + paint.measureText(String.valueOf(data.getDataSetByIndex(s).getLabel()));
            width = vertical ? Math.max(width, w) : width + w + (s > 0 ? gap : 0);
        }
        float areaLeft = inside ? left : pad;
        float areaRight = inside ? right : getWidth() - pad;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? areaLeft
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? areaRight - width
                : (areaLeft + areaRight - width) / 2;
        float y = atBottom ? (inside ? bottom : getHeight() - pad) - height : (inside ? top : pad);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            float mid = y + line / 2;
            // Only the set's first colour appears; MPAndroidChart's legend gives a set with
            // several colours one form per colour, labelling only the last.
            paint.setColor(set.getColor(0));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, mid, form / 2, paint);
            } else if (legend.getForm() != Legend.LegendForm.NONE) {
                canvas.drawRect(x, mid - form / 2, x + form, mid + form / 2, paint);
            }
            paint.setColor(legend.getTextColor());
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x + form + 5 * dp, mid + paint.getTextSize() / 3, paint);
            if (vertical) {
                y += line;
            } else {
                x += form + 5 * dp + paint.measureText(label) + gap;
            }
        }
    }
}
