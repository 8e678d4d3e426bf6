/*
 * Runs DemoDB against a real Room database, which Robolectric creates fresh for each test. Before
 * each test it seeds two trainings, two levels, two tasks and three level rows through DemoDB's
 * own inserts. After each test it closes the singleton so the next test opens its own database.
 * The tests cover the joined training list, single selection, adding and removing a custom
 * training, and how two report rows add up into the log, experience, totals and the daily chart.
 */
package com.ixlevex.breathe.meditation.DB;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.ixlevex.breathe.meditation.model.BreathModel;
import com.ixlevex.breathe.meditation.model.BreatheChart;
import com.ixlevex.breathe.meditation.model.ReportModel;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** DemoDB on the real Room database, seeded with DemoDB's own inserts as HomeActivity.storeData does. */
@RunWith(RobolectricTestRunner.class)
public class DemoDBTest {
    private DemoDB demoDB;

    @Before
    public void seed() {
        demoDB = new DemoDB(RuntimeEnvironment.getApplication());
        // Training 1 starts selected and training 2 unselected, so the selection tests can see a
        // change.
        demoDB.addTrainingTypeData(1, "Feel Fresh", DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_SELECTED);
        demoDB.addTrainingTypeData(2, "Relax", DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addTrainingLevelData(DbConstrains.EASY, DbConstrains.NAME_EASY);
        demoDB.addTrainingLevelData(DbConstrains.MEDIUM, DbConstrains.NAME_MEDIUM);
        demoDB.addTrainingTaskData("1", 3, 3, DbConstrains.TIME_WISE, "", DbConstrains.IS_SYSTEM_SONG, "");
        demoDB.addTrainingTaskData("2", 3, 3, DbConstrains.TIME_WISE, "", DbConstrains.IS_SYSTEM_SONG, "");
        // Training 1 gets two level rows, Easy selected with exhale 3 and Medium with exhale 4, so
        // switching its level changes the joined values. Training 2 gets Easy only.
        demoDB.addLevelSubData("1", "1", 1, 0, 3, 0, 7, 0, 35, DbConstrains.LEVEL_SELECTED);
        demoDB.addLevelSubData("1", "2", 1, 0, 4, 0, 7, 0, 28, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addLevelSubData("2", "1", 1, 0, 2, 2, 7, 0, 28, DbConstrains.LEVEL_SELECTED);
    }

    @After
    public void close() {
        // Closing here lets AppDataBase build a new instance over the next test's database.
        AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).close();
    }

    /**
     * Returns null when no row has the id, so a missing training fails the assertion with a
     * NullPointerException.
     */
    private BreathModel training(String id) {
        for (BreathModel model : demoDB.getTrainingTypeData()) {
            if (model.getTrainingId().equals(id)) return model;
        }
        return null;
    }

    private List<String> selectedTrainings() {
        List<String> ids = new ArrayList<>();
        for (BreathModel model : demoDB.getTrainingTypeData()) {
            if (model.getTrainingSelected() == DbConstrains.TRAINING_SELECTED) ids.add(model.getTrainingId());
        }
        return ids;
    }

    @Test
    public void trainingListShowsEachTrainingWithItsSelectedLevel() {
        // Two rows, not three: each training is joined only to its selected level row.
        assertEquals(2, demoDB.getTrainingTypeData().size());
        assertEquals("Easy", training("1").getLevelName());
        assertEquals(3, training("1").getExhale());

        demoDB.updateLevelSelection("1", "2");

        assertEquals(2, demoDB.getTrainingTypeData().size());
        assertEquals("Medium", training("1").getLevelName());
        assertEquals(4, training("1").getExhale());
    }

    @Test
    public void switchingTrainingLeavesOnlyThatOneSelected() {
        // Selecting training 2 must also clear training 1, leaving a single selected id.
        demoDB.updateTrainingSelection("2");
        assertEquals(List.of("2"), selectedTrainings());
    }

    @Test
    public void customTrainingIsSelectedAfterAddAndGoneAfterDelete() {
        String id = demoDB.addTrainingTypeDataCustom("Mine");
        String taskId = demoDB.addTrainingTaskData(id, 3, 3, DbConstrains.TIME_WISE, "", DbConstrains.IS_SYSTEM_SONG, "");
        demoDB.addLevelSubData(id, "0", 4, 7, 8, 0, 7, 0, 7, DbConstrains.LEVEL_SELECTED);
        // The custom training must end up as the only selected one, clearing the seeded selection
        // of training 1.
        demoDB.updateSingelTrainingSelection(id);
        assertEquals(List.of(id), selectedTrainings());

        // Removal takes four calls: the training row, its task, its level row, and finally moving
        // the selection to training 2.
        demoDB.deleteTrainingTypeData(id);
        demoDB.deleteTrainingTaskID(taskId);
        demoDB.detleteLevelSubData(id, "0");
        demoDB.updateTrainingSelectionAfterDelete("2");
        assertEquals(2, demoDB.getTrainingTypeData().size());
        assertEquals(List.of("2"), selectedTrainings());
    }

    /** Two sessions of training 1 on one day: 10 cycles of 12 s (ratio 1:1:1:1, 3 s a unit), then 20 of 6 s. */
    private void twoSessions() throws InterruptedException {
        demoDB.addReportData("1", 1, 1, 1, 1, 3, 10);
        // The pause gives the second report a later timestamp, so the log order checked below is
        // fixed.
        Thread.sleep(5);
        demoDB.addReportData("1", 1, 0, 1, 0, 3, 20);
    }

    @Test
    public void reportsFeedLogExperienceAndProgress() throws InterruptedException {
        twoSessions();

        // Newest first: entry 0 is the 20-cycle session, and entry 1 is 10 cycles × 12 s = 120 s.
        ArrayList<ReportModel> log = demoDB.getLogData();
        assertEquals(2, log.size());
        assertEquals(20, log.get(0).getTotalCycle());
        assertEquals(120, log.get(1).getTotalSeconds());

        // Per training the sessions add up: 10 + 20 = 30 cycles and 120 + 20 × 6 = 240 s.
        for (ReportModel model : demoDB.getExperienceData()) {
            if (model.getTrainingId().equals("1")) {
                assertEquals(30, model.getTotalCycle());
                assertEquals(240, model.getTotalSeconds());
            }
        }
        assertEquals(30, demoDB.getTotalDataOfReport().get(0).getTotalCycle());

        // Both sessions fall on one day: 240 s is 4 minutes and 30 cycles. 30 / 4 = 7.5 matches
        // the expected 7 if the fraction is dropped.
        assertEquals(7, day("Breath/min"));
        assertEquals(4, day("Training time"));
        assertEquals(30, day("Amount of cycles"));
    }

    private long day(String type) {
        // Checks that exactly one Day bucket exists before returning its value.
        ArrayList<BreatheChart> bars = demoDB.getReport(type, "Day");
        assertEquals(1, bars.size());
        return bars.get(0).getBreatheMin();
    }
}
