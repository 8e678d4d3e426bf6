/*
 * Robolectric tests open the breathing screen from Home, switch to its Control tab and change the
 * selected training through its sheets, checking both the labels on screen and what the database
 * stores. Wheel sheets are driven by setting each wheel's position directly and tapping save; list
 * sheets are driven by laying out their rows and clicking one. The expected values follow one
 * rule: a breath lasts the sum of the four ratio numbers times the seconds per unit, and a time
 * limit is rounded up to whole cycles with the surplus shown as "+N sec". Wheel positions are
 * indexes: inhale, exhale, minutes, cycles and seconds per unit start at 1, while retain, sustain,
 * seconds and preparation start at 0.
 */
package com.ixlevex.breathe.meditation.trainer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.MainActivity;
import com.ixlevex.breathe.meditation.AppTest;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.model.BreathModel;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import antistatic.spinnerwheel.AbstractWheel;

/**
 * J16–J23: the Control tab (EditBreathFragment) reached from Home → Breathe → Control, with its
 * sheets and wheel pickers, checked on screen and in the database.
 */
public class ControlTabTest extends AppTest {

    /**
     * Set by openControl; every helper that reads views goes through it, so openControl must run
     * first in each test.
     */
    private MainActivity main;

    /** Home → Breathe card → MainActivity → Control tab. */
    private void openControl() {
        HomeActivity home = startHome();
        // The breathe card on Home starts MainActivity, which follow then takes.
        home.findViewById(R.id.breathe).performClick();
        main = follow(home, MainActivity.class);
        // Tab index 1 is Control; j23 visits tab 2 and returns to check that the selection
        // survives.
        selectTab(1);
    }

    private void selectTab(int position) {
        ((TabLayout) main.findViewById(R.id.slidinglayout)).getTabAt(position).select();
        // Idles after each select or tap so posted UI work has run before the next check.
        idleFor(100);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        idleFor(100);
    }

    /** The sheet opened last; spins its wheels to the given items (the drag's end) and saves. */
    private static void spinAndSave(int... items) {
        // Works on whichever dialog opened last. Values fill the wheels in order, so two values
        // set only the first two wheels; with no values the sheet is saved as it opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        int[] wheels = {R.id.wheelPicker, R.id.wheelPicker2, R.id.wheelPicker3, R.id.wheelPicker4};
        for (int i = 0; i < items.length; i++) {
            ((AbstractWheel) sheet.findViewById(wheels[i])).setCurrentItem(items[i]);
        }
        sheet.findViewById(R.id.save).performClick();
        idleFor(100);
        // Saving a valid sheet closes it.
        assertTrue(!sheet.isShowing());
    }

    private static RecyclerView sheetList() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.trainingtypeview);
        // Measured with up to 4000 px of height so every row of the sheet gets a view holder; a
        // row that is not laid out has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Row indexes of the latest list sheet whose mark is the tick. */
    private static List<Integer> ticked() {
        RecyclerView list = sheetList();
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Compares the resource the mark's drawable was made from, not its pixels.
            ImageView mark = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.selctorImage);
            if (shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.ic_selected) rows.add(i);
        }
        return rows;
    }

    private static void tapRow(int position) {
        sheetList().findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(100);
    }

    /** The ⋮ menu of a custom training (androidx PopupMenu), then the given item. */
    private void menu(int itemId) {
        tap(R.id.changeoperation);
        // The androidx PopupMenu shows as a PopupWindow whose content is a ListView of MenuItems;
        // the item with the wanted id is clicked by its position.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(null, i, 0);
            }
        }
        idleFor(100);
    }

    /** FAB → name and four ratio wheels (items) → save. */
    private void addCustom(String name, int... ratioItems) {
        tap(R.id.addbreath);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.trainingName)).setText(name);
        spinAndSave(ratioItems);
    }

    private static DemoDB db() {
        return new DemoDB(RuntimeEnvironment.getApplication());
    }

    /** The one training flagged selected in the database (with its selected level). */
    private static BreathModel selectedInDb() {
        // Fails if more than one training, or none, carries the selected flag, so every lookup
        // also checks that the selection stays unique.
        BreathModel selected = null;
        for (BreathModel m : db().getTrainingTypeData()) {
            if (m.getTrainingSelected() == 1) {
                assertEquals("two trainings selected", null, selected);
                selected = m;
            }
        }
        assertNotNull("no training selected", selected);
        return selected;
    }

    private static BreathModel level(String trainingId, String levelId) {
        for (BreathModel m : db().getTrainingLevelData(trainingId)) {
            if (m.getLevelID().equals(levelId)) return m;
        }
        return null;
    }

    private static String minSecCycles(BreathModel m) {
        // Formats as minutes:seconds and cycles, without zero padding: 2 min 0 s and 10 cycles
        // read "2:0 10".
        return m.getTrainingMinute() + ":" + m.getTrainingSecond() + " " + m.getTotalCycle();
    }

    private static int count(String sql, String arg) {
        // Raw SQL against the Room database with one bound argument; the first column of the first
        // row is the count.
        try (Cursor c = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).query(sql, new Object[]{arg})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void j16_controlTabShowsTheSelectedTraining() {
        openControl();
        assertEquals("Feel Fresh", text(R.id.trainingtype));
        assertEquals("7 min 0 sec", text(R.id.timertypevalue));
        assertEquals("Easy", text(R.id.leveltype));
        assertEquals("1 : 0 : 3 : 0", text(R.id.ratiotxt));
        // Feel Fresh's 1 : 0 : 3 : 0 at 3 s a unit gives 3 : 0 : 9 : 0, which is 12 s a breath,
        // and 60 / 12 = 5 breaths a minute.
        assertEquals("3 : 0 : 9 : 0", text(R.id.progressratio));
        assertEquals("Breath per min : 5", text(R.id.progressbreathPerMinute));
        assertEquals("3", text(R.id.toalratioPerSecond));
        assertEquals("3", text(R.id.preparingsecond));
        // The progress view's ratio field is read by reflection and holds the unscaled ratio.
        assertArrayEquals(new int[]{1, 0, 3, 0}, ReflectionHelpers.getField(main.findViewById(R.id.breahprogressbar), "ratio"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.levellayout).getVisibility());
        // The ⋮ edit menu stays hidden on a built-in training.
        assertEquals(View.GONE, main.findViewById(R.id.changeoperation).getVisibility());
    }

    @Test
    public void j17_changeTrainingFromTheSheetMovesTheTickAndTheStoredSelection() {
        openControl();
        tap(R.id.traininglayout);
        // The sheet opens with the current training, row 0, ticked; row 2 is Calming, stored with
        // id "3".
        assertEquals(List.of(0), ticked());
        tapRow(2);
        assertEquals("Calming", text(R.id.trainingtype));
        assertEquals("7 min 12 sec", text(R.id.timertypevalue));
        assertEquals("1 : 2 : 1 : 2", text(R.id.ratiotxt));
        // One level only: no level row to choose from.
        assertEquals(View.GONE, main.findViewById(R.id.levellayout).getVisibility());
        assertEquals("3", selectedInDb().getTrainingId());
        tap(R.id.traininglayout);
        // Reopening the sheet ticks the newly chosen row.
        assertEquals(List.of(2), ticked());
    }

    @Test
    public void j18_durationByTimeThenByCyclesRewritesEveryLevelAndStoresTheMode() {
        openControl();
        tap(R.id.durationlayout);
        spinAndSave(4, 30); // 5 min 30 sec
        // 330 s: Easy 12 s a breath → 28 cycles (336 s), Medium 15 s → 22, Hard 18 s → 19.
        assertEquals("5 min 30 sec  +6 sec", text(R.id.timertypevalue));
        assertEquals("5:30 28", minSecCycles(level("1", "1")));
        assertEquals("5:30 22", minSecCycles(level("1", "2")));
        assertEquals("5:30 19", minSecCycles(level("1", "3")));

        // The same button switches mode; in time mode its sheet offers cycles.
        tap(R.id.cyclewise); // time-wise now: offers cycles
        // 10 cycles at 12, 15 and 18 s a breath give 120, 150 and 180 s, stored per level as 2:0,
        // 2:30 and 3:0.
        spinAndSave(9); // 10 cycles
        assertEquals("10 cycles", text(R.id.timertypevalue));
        assertEquals(1, selectedInDb().getISCycleWise());
        assertEquals("2:0 10", minSecCycles(level("1", "1")));
        assertEquals("2:30 10", minSecCycles(level("1", "2")));
        assertEquals("3:0 10", minSecCycles(level("1", "3")));

        tap(R.id.cyclewise); // cycle-wise now: offers time, at the current 2 min
        // Nothing is spun, so the time wheel saves the 2 min it opened at; Hard at 18 s a breath
        // needs 120 / 18 = 6.67, rounded up to 7 cycles.
        spinAndSave();
        assertEquals("2 min 0 sec", text(R.id.timertypevalue));
        assertEquals(0, selectedInDb().getISCycleWise());
        assertEquals("2:0 7", minSecCycles(level("1", "3")));
    }

    @Test
    public void j19_changeLevelStoresItAndShowsTheRoundedUpTime() {
        openControl();
        tap(R.id.levellayout);
        // The level sheet opens on Easy; row 2 is Hard, stored as level "3".
        assertEquals(List.of(0), ticked());
        tapRow(2);
        assertEquals("Hard", text(R.id.leveltype));
        assertEquals("1 : 0 : 5 : 0", text(R.id.ratiotxt));
        // 1 : 0 : 5 : 0 at 3 s a unit is 18 s a breath, and 60 / 18 = 3.33.
        assertEquals("Breath per min : 3.33", text(R.id.progressbreathPerMinute));
        // 420 s at 18 s a breath: 24 cycles take 432 s.
        assertEquals("7 min 0 sec  +12 sec", text(R.id.timertypevalue));
        assertEquals("3", selectedInDb().getLevelID());
        // Changing the level adds no training; seven remain.
        assertEquals(7, db().getTrainingTypeData().size());
    }

    @Test
    public void j20_ratioChangesOnlyForCustomTrainings() {
        openControl();
        tap(R.id.ratiolayout);
        // On a built-in training the ratio sheet shows a notice, and saving leaves the ratio
        // unchanged both on screen and in the stored Easy level.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.defaultmsg).getVisibility());
        spinAndSave(3, 7, 7, 0);
        assertEquals("1 : 0 : 3 : 0", text(R.id.ratiotxt));
        assertEquals(1, level("1", "1").getInhale());

        // Box is 1 : 2 : 1 : 2 and becomes the selected training once added, as j22 checks.
        addCustom("Box", 0, 2, 0, 2);
        tap(R.id.ratiolayout);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.defaultmsg).getVisibility());
        spinAndSave(3, 7, 7, 0); // 4 : 7 : 8 : 0
        assertEquals("4 : 7 : 8 : 0", text(R.id.ratiotxt));
        // Each ratio number times 3 s gives 12 : 21 : 24 : 0.
        assertEquals("12 : 21 : 24 : 0", text(R.id.progressratio));
        // 57 s a breath: 8 cycles take 456 s.
        assertEquals("7 min 0 sec  +36 sec", text(R.id.timertypevalue));
        // A custom training keeps its ratio and cycles under level "0".
        BreathModel stored = level(selectedInDb().getTrainingId(), "0");
        assertEquals("4:7:8:0 8", stored.getInhale() + ":" + stored.getRetain() + ":" + stored.getExhale() + ":" + stored.getSustain() + " " + stored.getTotalCycle());
        // A cycle count set after the change is timed with the new ratio: 3 breaths take 171 s.
        tap(R.id.cyclewise);
        // Item 2 is 3 cycles, and that time is stored on level "0".
        spinAndSave(2);
        assertEquals("2:51 3", minSecCycles(level(stored.getTrainingId(), "0")));
    }

    @Test
    public void j21_secondsPerUnitAndPreparationSeconds() {
        openControl();
        tap(R.id.totalratiolayout);
        spinAndSave(3); // 4 s a unit
        assertEquals("4", text(R.id.toalratioPerSecond));
        assertEquals("4 : 0 : 12 : 0", text(R.id.progressratio));
        // Easy's 4 units at 4 s give 16 s a breath, and 60 / 16 = 3.75.
        assertEquals("Breath per min : 3.75", text(R.id.progressbreathPerMinute));
        // 16 s a breath: 27 cycles take 432 s.
        assertEquals("7 min 0 sec  +12 sec", text(R.id.timertypevalue));
        assertEquals(4, selectedInDb().getSecondPerRatio());
        assertEquals(27, level("1", "1").getTotalCycle());
        // Every level is recomputed: Medium, 20 s a breath, takes 21 cycles.
        assertEquals(21, level("1", "2").getTotalCycle());

        tap(R.id.preparingLayout);
        spinAndSave(10);
        assertEquals("10", text(R.id.preparingsecond));
        // The preparation time is stored on the selected training as well as shown.
        assertEquals(10, selectedInDb().getPreparingSecond());
    }

    @Test
    public void j22_fabAddsACustomTrainingAtSevenMinutesAndSelectsIt() {
        openControl();
        tap(R.id.addbreath);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Saving with an empty name keeps the sheet open and shows a toast.
        sheet.findViewById(R.id.save).performClick(); // no name yet
        assertTrue(sheet.isShowing());
        assertEquals("Training Name not be empty", ShadowToast.getTextOfLatestToast());
        // Dismissed here so the next addCustom works on a fresh sheet.
        sheet.dismiss();

        addCustom("Box", 9, 5, 9, 4); // 10 : 5 : 10 : 4, 3 s a unit: 87 s a breath
        assertEquals("Box", text(R.id.trainingtype));
        assertEquals("10 : 5 : 10 : 4", text(R.id.ratiotxt));
        // 420 s rounds up to 5 cycles, 435 s.
        assertEquals("7 min 0 sec  +15 sec", text(R.id.timertypevalue));
        // Each ratio number times 3 s.
        assertEquals("30 : 15 : 30 : 12", text(R.id.progressratio));
        assertEquals(View.VISIBLE, main.findViewById(R.id.changeoperation).getVisibility());
        // A custom training shows the ⋮ menu and has no level row.
        assertEquals(View.GONE, main.findViewById(R.id.levellayout).getVisibility());
        BreathModel box = selectedInDb();
        assertEquals("Box", box.getTrainingName());
        // Saved at the default 7 minutes with the 5 cycles worked out above.
        assertEquals("7:0 5", minSecCycles(box));
        // The seven built-in trainings plus Box.
        assertEquals(8, db().getTrainingTypeData().size());
    }

    @Test
    public void j23_renameThenDeleteACustomTrainingSelectsTheOneBefore() {
        openControl();
        addCustom("Box", 0, 2, 0, 2);
        String box = selectedInDb().getTrainingId();
        // One report row for Box and one for training "1", so the delete must remove exactly one.
        db().addReportData(box, 1, 2, 1, 2, 3, 4);
        db().addReportData("1", 1, 0, 3, 0, 3, 4);

        menu(R.id.btnupdate);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The rename sheet hides the ratio wheels and changes only the name.
        assertEquals(View.GONE, sheet.findViewById(R.id.wheellayout).getVisibility());
        ((EditText) sheet.findViewById(R.id.trainingName)).setText("Calm Box");
        sheet.findViewById(R.id.save).performClick();
        assertEquals("Calm Box", text(R.id.trainingtype));
        assertEquals("Calm Box", selectedInDb().getTrainingName());

        menu(R.id.btndelete);
        // Confirms the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        idleFor(100);
        // After the delete, the selection moves to training "7", Peace of mind.
        assertEquals("Peace of mind", text(R.id.trainingtype));
        assertEquals("5 : 0 : 5 : 5", text(R.id.progressratio));
        assertEquals("7", selectedInDb().getTrainingId());
        // Box's rows are gone from all four tables; the report for training "1" remains, leaving
        // one log row.
        assertEquals(0, count("select count(*) from BreathTrainingType where TrainingId = ?", box));
        assertEquals(0, count("select count(*) from BreathTrainingTask where TrainingId = ?", box));
        assertEquals(0, count("select count(*) from BreathTrainingLevelSub where TrainingId = ?", box));
        assertEquals(0, count("select count(*) from BreathTrainingReport where TrainingId = ?", box));
        assertEquals(1, db().getLogData().size());

        // The Control tab now works on that training: its duration is stored, and it is still
        // the one shown after leaving the tab and coming back.
        tap(R.id.durationlayout);
        spinAndSave(7, 30); // 8 min 30 sec
        // 8 min 30 s is 510 s, and 34 cycles of that means 15 s a breath.
        assertEquals("8:30 34", minSecCycles(level("7", "0")));
        selectTab(2);
        // Switching away and back still shows the same training and its stored duration.
        selectTab(1);
        assertEquals("Peace of mind", text(R.id.trainingtype));
        assertEquals("8 min 30 sec", text(R.id.timertypevalue));
    }
}
