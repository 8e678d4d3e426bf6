/*
 * Robolectric tests that seed three breathing sessions into the app's database, walk from the home
 * screen to the Experience tab and check what its three pages show. session writes each report
 * through DemoDB, then rewrites its ReportTime with raw SQL so the pages group it under a chosen
 * day, week and month. openExperienceTab has to run before page, because page reads the experience
 * fragment that openExperienceTab stores. rows and tapRow scroll a list row into view before
 * reading or tapping it, and bars reads the chart's first data set. The totals asserted below are
 * worked out from the seeded cycles and each training's ratio.
 */
package com.ixlevex.breathe.meditation.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.MainActivity;
import com.ixlevex.breathe.meditation.AppTest;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Fragment_Child.Child_ExperienceFragment;
import com.ixlevex.breathe.meditation.Fragment_Child.LogFragment;
import com.ixlevex.breathe.meditation.Fragment_Child.ProgressFragment;
import com.ixlevex.breathe.meditation.Fragment_Parents.ExperienceFragment;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.model.BreathModel;
import com.ixlevex.breathe.meditation.model.ReportModel;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * J25–J27: Home → Breathe → MainActivity → Experience tab, with its Experience, Log and Progress
 * pages, on sessions recorded as a finished session records them (DemoDB.addReportData with the
 * training's ratio, as Child_TrainingFragment.addReoprtData does), each then dated to the day it
 * stands for (the app stamps it with the host's wall clock, which a test cannot set).
 */
@Config(qualifiers = "w411dp-h891dp")
public class ExperienceTabTest extends AppTest {
    /**
     * Set by startHomeWithSessions and then openExperienceTab; the helpers that read these fields
     * assume that order.
     */
    private HomeActivity home;
    private MainActivity main;
    private ExperienceFragment experience;

    /**
     * Three sessions at local noon: Feel Fresh (1:0:3:0, 3 s a unit: 12 s a cycle, 5/min) 10 cycles
     * on 14 Mar 2024; Relax (1:0:2:2: 15 s, 4/min) 20 cycles on 15 Mar; Feel Fresh 30 cycles on 2 Apr.
     */
    private void startHomeWithSessions() {
        home = startHome();
        session(2024, 3, 14, "Feel Fresh", 10);
        session(2024, 3, 15, "Relax", 20);
        session(2024, 4, 2, "Feel Fresh", 30);
        idleFor(0);
    }

    private void session(int year, int month, int day, String training, int cycles) {
        DemoDB demoDB = new DemoDB(app());
        // The loop does not stop at the first match, so a name shared by several training types
        // would add one report for each of them.
        for (BreathModel m : demoDB.getTrainingTypeData()) {
            if (m.getTrainingName().equals(training)) {
                // addReportData returns the new row's id, which the UPDATE below matches against
                // rowid to restamp just this report.
                long row = demoDB.addReportData(m.getTrainingId(), m.getInhale(), m.getRetain(), m.getExhale(),
                        m.getSustain(), m.getSecondPerRatio(), cycles);
                // Local noon of the given day in the host's default zone, as epoch milliseconds;
                // this is the stamp the Log, Experience and Progress pages then read.
                long time = LocalDateTime.of(year, month, day, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                AppDataBase.getAppDatabase(app()).getOpenHelper().getWritableDatabase().execSQL(
                        "UPDATE BreathTrainingReport SET ReportTime = ? WHERE rowid = ?", new Object[]{time, row});
            }
        }
    }

    /** Home → Breathe card → MainActivity → Experience tab; then the given page of its pager. */
    private View openExperienceTab(int page) {
        home.findViewById(R.id.breathe).performClick();
        main = follow(home, MainActivity.class);
        ((TabLayout) main.findViewById(R.id.slidinglayout)).getTabAt(2).select();
        idleFor(100);
        // The parent fragment is looked up only after the tab switch and the idle, once it sits in
        // frameContainer.
        experience = (ExperienceFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        return page(page);
    }

    private View page(int page) {
        // Needs experience to be set, so openExperienceTab must have run first.
        experience.slidinglayout.getTabAt(page).select();
        idleFor(1000);
        // Index 0 is the Experience page, 1 the Log page and any other index the Progress page;
        // the first child fragment of that class is used, and finding none fails the test.
        Class<?> type = page == 0 ? Child_ExperienceFragment.class : page == 1 ? LogFragment.class : ProgressFragment.class;
        for (Fragment f : experience.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + page);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Each row's text views, joined, in the list's order. */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView binds only the rows near the screen, so each row is scrolled to and
            // the looper run first; for an unbound row findViewHolderForAdapterPosition would give
            // null.
            list.scrollToPosition(i);
            idleFor(100);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder b = new StringBuilder();
            // Joins the given views' texts with " | ", so the ids for name and time give "Feel
            // Fresh | 8m 00s".
            for (int id : ids) b.append(b.length() > 0 ? " | " : "").append(text(row, id));
            rows.add(b.toString());
        }
        return rows;
    }

    private static View tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(100);
        // The row's click shows a dialog, and the latest dialog Robolectric has seen is taken to
        // be that sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Returns the sheet's root view, reached through its close button, so callers can find any
        // of the sheet's views by id.
        return sheet.findViewById(R.id.close).getRootView();
    }

    @Test
    public void experienceShowsTotalsPerPhaseAndPerTrainingRowsOpeningTheirInfoSheet() {
        startHomeWithSessions();
        View page = openExperienceTab(0);

        // Feel Fresh is 1+0+3+0 = 4 units of 3 s, 12 s a cycle, and Relax is 1+0+2+2 = 5 units, 15
        // s a cycle. So 40 Feel Fresh cycles make 480 s and 20 Relax cycles 300 s: 60 cycles and
        // 780 s, shown as 13m 00s.
        assertEquals("60", text(page, R.id.totalcycle));
        assertEquals("13m 00s", text(page, R.id.totalTime));
        // Each phase is 3 s a unit times its units times the cycles: inhale 40×3 + 20×3 = 180 s,
        // exhale 40×9 + 20×6 = 480 s, sustain 20×6 = 120 s. Neither of these trainings retains.
        assertEquals("3m 00s", text(page, R.id.inhale));
        assertEquals("0m 00s", text(page, R.id.retain));
        assertEquals("8m 00s", text(page, R.id.exhale));
        assertEquals("2m 00s", text(page, R.id.sustain));
        RecyclerView list = page.findViewById(R.id.experienceView);
        // Every training type is listed, and those with no sessions show 0m 00s.
        assertEquals(List.of("Feel Fresh | 8m 00s", "Relax | 5m 00s", "Calming | 0m 00s",
                "Self Healing | 0m 00s", "Concentration | 0m 00s", "Stress Relief | 0m 00s",
                "Peace of mind | 0m 00s"), rows(list, R.id.name, R.id.time));

        View sheet = tapRow(list, 0);
        assertEquals("Feel Fresh", text(sheet, R.id.name));
        assertEquals("8m 00s", text(sheet, R.id.time));
        // The sheet gives phase totals as plain seconds: 40 cycles × 3 s inhale = 120, and 40 × 9
        // s exhale = 360.
        assertEquals("40", text(sheet, R.id.cycle));
        assertEquals("120", text(sheet, R.id.inhale));
        assertEquals("360", text(sheet, R.id.exhale));
        assertEquals("0", text(sheet, R.id.sustain));
        sheet.findViewById(R.id.close).performClick();
        idleFor(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logListsSessionsNewestFirstAndDeletingOneShowsInExperience() {
        startHomeWithSessions();
        View experiencePage = openExperienceTab(0);
        RecyclerView log = page(1).findViewById(R.id.logview);
        // Newest first by ReportTime: 2 Apr (30 cycles × 12 s = 6m), 15 Mar (20 × 15 s = 5m), 14
        // Mar (10 × 12 s = 2m).
        assertEquals(List.of("Feel Fresh | 6m 00s", "Relax | 5m 00s", "Feel Fresh | 2m 00s"),
                rows(log, R.id.trainingName, R.id.totalTime));

        // The older Feel Fresh session: its sheet, then delete (dialog_delete), cancelled once.
        View sheet = tapRow(log, 2);
        assertEquals("Feel Fresh", text(sheet, R.id.name));
        assertEquals("2m 00s", text(sheet, R.id.duration));
        assertEquals("10", text(sheet, R.id.totalcycle));
        // 60 s divided by a 12 s cycle gives 5.0 breaths a minute.
        assertEquals("5.0", text(sheet, R.id.breathperminute));
        assertEquals("12", text(sheet, R.id.cycleduration));
        Dialog sheetDialog = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.delete).performClick();
        idleFor(100);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel).performClick();
        idleFor(100);
        assertFalse(confirm.isShowing());
        assertTrue(sheetDialog.isShowing());
        // Cancelling the confirmation closes only that dialog: the sheet stays up and all three
        // reports remain.
        assertEquals(3, new DemoDB(app()).getLogData().size());
        sheet.findViewById(R.id.delete).performClick();
        idleFor(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        idleFor(100);
        assertFalse(sheetDialog.isShowing());

        // The deleted session leaves the list, not the newer one of the same training.
        assertEquals(List.of("Feel Fresh | 6m 00s", "Relax | 5m 00s"), rows(log, R.id.trainingName, R.id.totalTime));
        List<Integer> cycles = new ArrayList<>();
        for (ReportModel m : new DemoDB(app()).getLogData()) cycles.add(m.getTotalCycle());
        // getLogData also lists newest first, which shows that the 10-cycle report is the one
        // removed.
        assertEquals(List.of(30, 20), cycles);

        // Experience, opened again, counts without it.
        assertEquals(experiencePage, page(0));
        // Without the 10 Feel Fresh cycles: 50 cycles and 780 − 120 = 660 s, shown as 11m 00s;
        // exhale drops by 10 × 9 s to 390 s, shown as 6m 30s.
        assertEquals("50", text(experiencePage, R.id.totalcycle));
        assertEquals("11m 00s", text(experiencePage, R.id.totalTime));
        assertEquals("6m 30s", text(experiencePage, R.id.exhale));
        assertEquals("Feel Fresh | 6m 00s",
                rows(experiencePage.findViewById(R.id.experienceView), R.id.name, R.id.time).get(0));
    }

    /** The chart's bars (value and x label, as its x axis formatter gives it), in order. */
    private static List<String> bars(BarChart chart) {
        List<String> bars = new ArrayList<>();
        // Gives an empty list when the chart has no data; only data set 0 is read.
        for (int i = 0; chart.getData() != null && i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            float x = chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getX();
            // The label comes from the x axis' own formatter, so it matches what the chart draws;
            // the y value is truncated to an int.
            bars.add(chart.getXAxis().getValueFormatter().getFormattedValue(x) + "="
                    + (int) chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY());
        }
        return bars;
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The idle after each selection lets the page react before the chart is read.
        idleFor(100);
    }

    @Test
    public void progressChartsEachMeasureByDayWeekOrMonth() {
        startHomeWithSessions();
        View page = openExperienceTab(2);
        BarChart chart = page.findViewById(R.id.barchart);
        Spinner measure = page.findViewById(R.id.trainingSpinner);
        Spinner period = page.findViewById(R.id.weekSpinner);

        // Breath/min by Day, as the page opens.
        assertEquals(List.of("14 Mar=5", "15 Mar=4", "02 Apr=5"), bars(chart));
        assertEquals("Breath/Min", chart.getDescription().getText());
        select(measure, 1);
        select(period, 2);
        // Measure 1 with period 2 sums minutes by month: March 2 + 5 = 7, April 6.
        assertEquals(List.of("Mar=7", "Apr=6"), bars(chart));
        assertEquals("Minutes", chart.getDescription().getText());
        select(measure, 2);
        select(period, 1);
        // Measure 2 with period 1 sums cycles by week: 10 + 20 = 30 in week 11, and 30 in week 14.
        assertEquals(List.of("11=30", "14=30"), bars(chart));
        assertEquals("Amount", chart.getDescription().getText());
        // A year later, in week 11 and March again: its own bars, not merged into 2024's.
        session(2025, 3, 17, "Feel Fresh", 10);
        select(period, 2);
        // The new session is added while the page is open; selecting the period again shows it as
        // a bar after 2024's.
        assertEquals(List.of("Mar=30", "Apr=30", "Mar=10"), bars(chart));
        select(period, 1);
        assertEquals(List.of("11=30", "14=30", "11=10"), bars(chart));

        // The chart's text is in the app's chart text colour, not a resource id.
        int textColour = main.getColor(R.color.charttextcolor);
        assertEquals(textColour, chart.getAxisLeft().getTextColor());
        assertEquals(textColour, chart.getXAxis().getTextColor());
        assertEquals(textColour, chart.getLegend().getTextColor());
    }
}
