/*
 * Draws a bar chart of breathing statistics chosen by two spinners, one for the training metric
 * and one for the period. Each spinner stores its text and calls SetReports. SetReports resets the
 * chart, queries DemoDB.getReport with both values, and plots getBreatheMin of each result as a
 * bar with labels from CustomXAxis; the metric also picks the chart description. setBarChart,
 * setData and CommonReportData work on the shared breatheChartList instead. setData loads that
 * list and fills the chart, and the other two read it for axis labels, so setData has to run
 * before them.
 */
package com.ixlevex.breathe.meditation.Fragment_Child;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.CustomXAxis;
import com.ixlevex.breathe.meditation.databinding.FragmentProgressBinding;
import com.ixlevex.breathe.meditation.model.BreatheChart;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import java.util.ArrayList;

public class ProgressFragment extends Fragment {

    FragmentProgressBinding binding;
    AppDataBase appDataBase;
    DemoDB demoDB;
    String selectedMetric = "";
    /**
     * These are defaults until the spinners report a selection. An empty selectedMetric falls
     * into the "Amount" description branch.
     */
    String selectedPeriod = "day";
    /**
     * Filled by setData and read by the x-axis formatter in setBarChart and by CommonReportData;
     * it stays empty until setData runs.
     */
    ArrayList<BreatheChart> breatheChartList = new ArrayList<>();

    View fragmentView;

    public ProgressFragment() {
        // Required empty public constructor

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);
        fragmentView = binding.getRoot();
        appDataBase = AppDataBase.getAppDatabase(getContext());

        binding.trainingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner's item text goes straight to DemoDB.getReport and also picks the
                // chart description, so it must match the strings tested in SetReports, ignoring
                // case.
                selectedMetric = binding.trainingSpinner.getSelectedItem().toString();
                SetReports(selectedMetric, selectedPeriod);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.weekSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedPeriod = binding.weekSpinner.getSelectedItem().toString();
                SetReports(selectedMetric, selectedPeriod);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // SetReports dereferences demoDB, so the selection callbacks rely on it being set here
        // before they run.
        demoDB = new DemoDB(getActivity());
        return fragmentView;
    }

    public void SetReports(String selectedMetric, String selectedPeriod) {

        // Limit lines, old data and any fixed axis bounds are removed first, so nothing from the
        // previous metric or period carries into the new chart; the text colors are then
        // reapplied.
        binding.barchart.getAxisRight().removeAllLimitLines();
        binding.barchart.getAxisLeft().removeAllLimitLines();

        binding.barchart.clear();
        binding.barchart.getAxisLeft().resetAxisMaximum();
        binding.barchart.getAxisLeft().resetAxisMinimum();
        binding.barchart.getAxisRight().resetAxisMaximum();
        binding.barchart.getAxisRight().resetAxisMinimum();


        binding.barchart.getAxisLeft().setTextColor(getResources().getColor(R.color.charttextcolor));
        binding.barchart.getXAxis().setTextColor(getResources().getColor(R.color.charttextcolor));
        binding.barchart.getLegend().setTextColor(getResources().getColor(R.color.charttextcolor));
        // This color is used for the chart's no-data text, which is what remains when the query
        // returns no entries.
        binding.barchart.setNoDataTextColor(getResources().getColor(R.color.chartHeaderColor));

        ArrayList<BarEntry> graphData = new ArrayList<>();
        ArrayList<Integer> graphColor = new ArrayList<>();
        graphColor.add(getResources().getColor(R.color.graphcolor1));

        Description description = new Description();
        if (selectedMetric.equalsIgnoreCase("Breath/min")) {
            description.setText("Breath/Min");
        } else if (selectedMetric.equalsIgnoreCase("Training time")) {
            description.setText("Minutes");
        } else {
            description.setText("Amount");
        }

        binding.barchart.setDescription(description);

        // Each entry becomes one bar at x equal to its index, with height getBreatheMin. For
        // example, three entries give bars at x = 0, 1 and 2. The color list is attached to each
        // entry as its data object.
        ArrayList<BreatheChart> list = demoDB.getReport(selectedMetric, selectedPeriod);

        for (int i = 0; i < list.size(); i++) {
            graphData.add(new BarEntry(i, (float) list.get(i).getBreatheMin(), graphColor));
        }

        if (binding.barchart.getData() != null &&
                binding.barchart.getData().getDataSetCount() > 0) {
            BarDataSet set1 =
                    (BarDataSet) binding.barchart.getData().getDataSetByIndex(0);
            set1.setValues(graphData);

            binding.barchart.getData().notifyDataChanged();
            binding.barchart.notifyDataSetChanged();

        } else {

            // Only a non-empty result builds a new data set; for an empty list the chart stays
            // cleared.
            if (!list.isEmpty() && list.size() > 0) {
                BarDataSet set1;
                set1 = new BarDataSet(graphData, "Statistic");
                set1.setDrawIcons(false);
                set1.setColors(graphColor);
                set1.setDrawValues(true);
                set1.setHighlightEnabled(true);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData data = new BarData(dataSets);
                // Bars take 0.3 of the one-unit spacing between x positions.
                data.setBarWidth(0.3f);
                data.setValueFormatter(new MyValueFormatter());
                // Values pass through MyValueFormatter but are drawn in a transparent color, so no
                // numbers appear above the bars.
                data.setValueTextColor(Color.TRANSPARENT);
                binding.barchart.setData(data);
                binding.barchart.setScaleEnabled(false);

                binding.barchart.getXAxis().setDrawGridLines(true);
                binding.barchart.getAxisLeft().setDrawLabels(true);
                binding.barchart.setDrawBorders(false);
                binding.barchart.setDrawGridBackground(false);

                XAxis xAxis = binding.barchart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setGranularityEnabled(true);
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                // CustomXAxis receives the same list the bars were built from, so labels line up
                // with bar indices.
                xAxis.setValueFormatter(new CustomXAxis(list));

                xAxis.setDrawAxisLine(true);

                YAxis leftAxis = binding.barchart.getAxisLeft();
                leftAxis.setEnabled(true);
                leftAxis.setDrawGridLines(true);
                leftAxis.setDrawAxisLine(false);
                leftAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Left-axis labels drop the fraction, so 7.5 is shown as 7.
                        return "" + ((int) value);
                    }
                });
                YAxis rightAxis = binding.barchart.getAxisRight();
                rightAxis.setEnabled(false);
                rightAxis.setDrawGridLines(true);
                rightAxis.setDrawAxisLine(false);

                // Both axes start at zero, so bars are measured from zero even when all values are
                // large.
                leftAxis.setAxisMinimum(0f);
                rightAxis.setAxisMinimum(0f);


                binding.barchart.notifyDataSetChanged();
                binding.barchart.setFitBars(true);
                binding.barchart.invalidate();
                binding.barchart.getData().notifyDataChanged();
                // At most ten x units are visible at once. Moving to x = list.size() scrolls to
                // the right end; with 25 entries, for example, the view shows the bars with the
                // highest indices.
                binding.barchart.setVisibleXRangeMaximum(10);
                binding.barchart.moveViewToX(list.size());

            }

        }
    }

    /**
     * Hides zero and negative values and shows the rest truncated to whole numbers with a trailing
     * space. For example, 12.7 becomes "12 " and 0 becomes an empty string.
     */
    public class MyValueFormatter extends ValueFormatter {


        @Override
        public String getFormattedValue(float value) {

            if (value <= 0) {
                return "";
            }

            return (int)value + " ";
        }

    }

    /**
     * Applies fixed styling: no bar shadow, values above the bars, no description, no pinch zoom,
     * and both y axes from zero with 15 percent headroom. The x labels are read from
     * breatheChartList by index, so setData should have filled it first.
     */
    public void setBarChart() {

        binding.barchart.setDrawBarShadow(false);
        binding.barchart.setDrawValueAboveBar(true);

        binding.barchart.getDescription().setEnabled(false);
        binding.barchart.setMaxVisibleValueCount(60);
        binding.barchart.setPinchZoom(false);
        binding.barchart.setDrawGridBackground(false);

        XAxis xAxis = binding.barchart.getXAxis();
        xAxis.setLabelCount(breatheChartList.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        // This call runs after the size-based one, so 7 is the label count that applies.
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // The float x value is truncated to an index, so 2.0 picks the date of the third
                // entry. Any index outside the list, or a null entry, gives an empty label.
                int index = (int) value;
                if (breatheChartList != null &&
                        index >= 0 && index < breatheChartList.size() &&
                        breatheChartList.get(index) != null) {

                    return breatheChartList.get(index).getDate();
                }

                return "";
            }
        });

        YAxis leftAxis = binding.barchart.getAxisLeft();
        leftAxis.setLabelCount(8, false);

        leftAxis.setValueFormatter(new MyValueFormatter());
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);


        YAxis rightAxis = binding.barchart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(new MyValueFormatter());
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend l = binding.barchart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);


    }


    /**
     * Reloads breatheChartList for the current metric and period and builds one bar per entry. If
     * the chart already has data, the values of its first data set are replaced. Otherwise a new
     * data set and x-axis formatter are created.
     */
    private void setData() {


        binding.barchart.clear();

        ArrayList<Integer> graphColor = new ArrayList<>();
        graphColor.add(getResources().getColor(R.color.graphcolor1));

        Description description = new Description();
        if (selectedMetric.equalsIgnoreCase("Breath/min")) {
            description.setText("Breath/Min");
        } else if (selectedMetric.equalsIgnoreCase("Training time")) {
            description.setText("Minutes");
        } else {
            description.setText("Amount");
        }

        ArrayList<BarEntry> values = new ArrayList<>();
        breatheChartList = demoDB.getReport(selectedMetric, selectedPeriod);
        for (int i = 0; i < breatheChartList.size(); i++) {

            values.add(new BarEntry(i, (float) breatheChartList.get(i).getBreatheMin(), graphColor));
        }
        String year2017 = "The year 2017";

        if (binding.barchart.getData() != null &&
                binding.barchart.getData().getDataSetCount() > 0) {
            BarDataSet set1 =
                    (BarDataSet) binding.barchart.getData().getDataSetByIndex(0);
            set1.setValues(values);

            binding.barchart.getData().notifyDataChanged();
            binding.barchart.notifyDataSetChanged();

        } else {
            BarDataSet set1;
            // The data set's legend label is the fixed string held in year2017.
            set1 = new BarDataSet(values, year2017);
            set1.setDrawIcons(false);

            XAxis xAxis = binding.barchart.getXAxis();
            xAxis.setLabelCount(breatheChartList.size());
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
            xAxis.setLabelCount(7);
            // Labels are looked up in breatheChartList at drawing time, so a later setData changes
            // them without a new formatter.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    int index = (int) value;
                    if (index < breatheChartList.size()) {
                        return breatheChartList.get(index).getDate();
                    }

                    return "";
                }
            });


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Bars fill 0.9 of each x slot here, against 0.3 in SetReports.
            data.setBarWidth(0.9f);
            binding.barchart.setData(data);
            binding.barchart.invalidate();
        }

    }

    /**
     * Acts only when breatheChartList has entries and the chart holds data. It sets date labels
     * from breatheChartList and limits the view to ten x units, moved to x = 5. It also pads the
     * left axis by 10 on both sides of the data's range.
     */
    public void CommonReportData() {

        if (breatheChartList.size() > 0) {

            if (binding.barchart.getData() != null) {

                XAxis xaxis = binding.barchart.getXAxis();
                xaxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xaxis.setValueFormatter(new CustomXAxis(breatheChartList));
                xaxis.setGranularityEnabled(true);

                binding.barchart.setVisibleXRangeMaximum(10);
                binding.barchart.moveViewToX(5);


                float yMin = 0f;
                float yMax = 0f;
                try {
                    yMin = binding.barchart.getData().getYMin();
                    yMax = binding.barchart.getData().getYMax();
                } catch (Exception e) {
                    // If the range cannot be read, the method returns with the x-axis changes
                    // already applied and the y axis unchanged.
                    return;
                }
                YAxis leftAxis = binding.barchart.getAxisLeft();
                // For example, data from 4 to 20 gives a left axis from -6 to 30.
                leftAxis.setAxisMinimum(yMin - 10f);
                leftAxis.setAxisMaximum(yMax + 10f);
                leftAxis.enableGridDashedLine(10f, 10f, 0f);
                leftAxis.setDrawZeroLine(false);
                leftAxis.setDrawLimitLinesBehindData(true);


                binding.barchart.getLegend().setForm(Legend.LegendForm.DEFAULT);

            }
        }


    }

}
