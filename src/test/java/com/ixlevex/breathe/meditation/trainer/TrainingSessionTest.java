/*
 * Robolectric tests of the Training tab: choosing a training by its tab, running a session through
 * preparation and its phases, pausing, stopping, leaving mid-session, and the sounds picked on the
 * sound screen. setTraining edits a training's stored settings through DemoDB before the screen
 * opens, so the session's timing is short and known. A hook set before each test records every
 * MediaPlayer the app creates, and resources and playing read that record by raw resource name.
 * Phase changes are polled with await, which runs the main looper between short sleeps until a
 * condition holds or a minute of wall time has passed.
 */
package com.ixlevex.breathe.meditation.trainer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.MainActivity;
import com.ixlevex.breathe.meditation.Activity.SelectSoundActivity;
import com.ixlevex.breathe.meditation.AppTest;
import com.ixlevex.breathe.meditation.DB.DbConstrains;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Fragment_Child.Child_TrainingFragment;
import com.ixlevex.breathe.meditation.Fragment_Parents.Parents_TrainingFragment;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.model.BreathModel;
import com.ixlevex.breathe.meditation.model.ReportModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The Training tab (J11-J15): Home → Breathe → MainActivity, one page per training, and a session
 * on a page. The breath timer ticks on a java.util.Timer thread (10 ms real time per tick), so
 * phases are awaited with {@link #await}; the preparation countdown runs on the main looper.
 */
public class TrainingSessionTest extends AppTest {

    /** Every MediaPlayer the app makes, in order (the host knows each raw sound as 100 s long). */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void knowTheSounds() {
        // Every sound source is reported as 100,000 ms long with no preparation delay, so the app
        // can prepare and play any raw sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100_000, 0));
        // Creation order matters here: resources(from) slices this list by index to see only the
        // players made after a given point.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private MainActivity openBreathe(HomeActivity home) {
        home.findViewById(R.id.breathe).performClick();
        MainActivity main = follow(home, MainActivity.class);
        idleFor(100);
        return main;
    }

    private static Parents_TrainingFragment trainingTab(MainActivity main) {
        // The cast holds only while the Training tab is selected, since this returns whatever
        // fragment sits in frameContainer.
        return (Parents_TrainingFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    private static Child_TrainingFragment page(Parents_TrainingFragment parents, String name) {
        // Every child fragment is cast to Child_TrainingFragment. Among those with the given name,
        // only a resumed one is returned, so a fragment that is no longer resumed is passed over.
        for (Fragment f : parents.getChildFragmentManager().getFragments())
            if (((Child_TrainingFragment) f).getBreathModel().getTrainingName().equals(name) && f.isResumed())
                return (Child_TrainingFragment) f;
        throw new AssertionError("no page " + name);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static void tap(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
    }

    /** Runs the main looper while the breath timer's thread ticks, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // The deadline is in wall-clock time, not looper time, because the ticks come from another
        // thread.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling runs whatever the timer thread has posted to the main looper, and the short
            // sleep then gives that thread time to tick again.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A returning user's stored training: seconds per unit, and optionally by cycles. */
    private void setTraining(String name, int secondsPerUnit, int cycles) {
        DemoDB db = new DemoDB(app());
        for (BreathModel m : db.getTrainingTypeData()) {
            if (!m.getTrainingName().equals(name)) continue;
            // The seconds per unit scale every phase unit, so a value of 1 makes Calming's 1:2:1:2
            // a 6 s cycle.
            db.updateSecondPerRatio(m.getTrainingTaskId(), m.getTrainingId(), secondsPerUnit);
            // With cycles at 0, the timer type and duration stay as stored, so the training keeps
            // running by time.
            if (cycles > 0) {
                db.updateTimerType(m.getTrainingTaskId(), m.getTrainingId(), DbConstrains.CYCLE_WISE);
                // The stored minute and second are passed back unchanged; only the cycle count is
                // new.
                db.updateTimeAndCycle(m.getTrainingMinute(), m.getTrainingSecond(), cycles, m.getTrainingId(), m.getLevelID());
            }
        }
    }

    private List<String> resources(int from) {
        List<String> names = new ArrayList<>();
        // Only the players from index from onward are read, so a count taken earlier isolates the
        // sounds made since then.
        for (ShadowMediaPlayer p : players.subList(from, players.size()))
            names.add(app().getResources().getResourceEntryName(p.getSourceResId()));
        return names;
    }

    /** The sounds playing now. */
    private List<String> playing() {
        List<String> names = new ArrayList<>();
        for (ShadowMediaPlayer p : players)
            if (p.isReallyPlaying()) names.add(app().getResources().getResourceEntryName(p.getSourceResId()));
        return names;
    }

    private static boolean swipeAccepted(androidx.viewpager.widget.ViewPager pager) {
        // A bare ACTION_DOWN at (100, 100). The non-short-circuit | hands it to both handlers, and
        // the swipe counts as accepted if either of them claims it.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
        return pager.onInterceptTouchEvent(down) | pager.onTouchEvent(down);
    }

    // ---- J11 -----------------------------------------------------------------------------------

    @Test
    public void swipingSelectsTheTrainingAndTheChoiceIsKept() {
        HomeActivity home = startHome();
        MainActivity main = openBreathe(home);
        Parents_TrainingFragment parents = trainingTab(main);

        // One page per stored training type, seven here, from Feel Fresh to Peace of mind.
        assertEquals(7, parents.viewpager.getAdapter().getCount());
        assertEquals("Feel Fresh", parents.slidinglayout.getTabAt(0).getText().toString());
        assertEquals("Peace of mind", parents.slidinglayout.getTabAt(6).getText().toString());
        assertEquals(0, parents.viewpager.getCurrentItem());

        parents.slidinglayout.getTabAt(2).select();
        idleFor(100);
        assertEquals(2, parents.viewpager.getCurrentItem());
        for (BreathModel m : new DemoDB(app()).getTrainingTypeData())
            assertEquals(m.getTrainingName(), m.getTrainingName().equals("Calming"), m.getTrainingSelected() == DbConstrains.TRAINING_SELECTED);
        assertEquals("Calming", text(page(parents, "Calming"), R.id.breathtype));

        // MainActivity hands the selection to the Control tab, and back on Training the pager
        // opens at it again.
        ((TabLayout) main.findViewById(R.id.slidinglayout)).getTabAt(1).select();
        idleFor(100);
        Fragment control = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // The Control tab shows the training that was picked on the Training tab.
        assertEquals("Calming", text(control, R.id.trainingtype));
        ((TabLayout) main.findViewById(R.id.slidinglayout)).getTabAt(0).select();
        idleFor(100);
        assertEquals(2, trainingTab(main).viewpager.getCurrentItem());

        // Stored: a later visit opens on Calming.
        main.finish();
        // The choice comes back from storage, so a new MainActivity also opens the pager at page
        // 2.
        assertEquals(2, trainingTab(openBreathe(home)).viewpager.getCurrentItem());
    }

    // ---- J12 and J14 (reaching the total cycles) -------------------------------------------------

    @Test
    public void aSessionRunsItsPhasesWithSoundsAndFinishingSavesAReport() {
        HomeActivity home = startHome();
        // Calming is 1:2:1:2, so one cycle at 1 s a unit lasts 6 s, and the session ends after
        // that cycle.
        setTraining("Calming", 1, 1); // 1:2:1:2 at 1 s per unit, one cycle
        Parents_TrainingFragment parents = trainingTab(openBreathe(home));
        parents.slidinglayout.getTabAt(2).select();
        idleFor(100);
        Child_TrainingFragment page = page(parents, "Calming");
        // In cycle mode, totalTime shows the cycles left rather than the time left.
        assertEquals("1", text(page, R.id.totalTime)); // cycles left
        View ring = page.getView().findViewById(R.id.breahprogressbar);
        assertArrayEquals(new int[]{1, 2, 1, 2}, (int[]) ReflectionHelpers.getField(ring, "ratio"));
        // Just under three minutes must display as 03 00, with the rounded 60 s carried into the
        // minutes.
        assertEquals("03 00", page.getTimeFromMilleseconds(179_990)); // never "02 60"

        List<String> seen = new ArrayList<>();
        ((TextView) page.getView().findViewById(R.id.breathtime)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {}
            public void afterTextChanged(Editable s) {
                // Each change of breathtime is recorded with the phase name beside it. A repeat of
                // the last entry is dropped, so each value shown appears only once.
                String now = text(page, R.id.breathtype) + " " + s;
                if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(now)) seen.add(now);
            }
        });
        tap(page, R.id.play);
        assertEquals("Preparation", text(page, R.id.breathtype));
        // The tab strip is hidden while a session runs.
        assertEquals(View.INVISIBLE, parents.slidinglayout.getVisibility());
        idleFor(1000);
        // One second into the three-second preparation countdown; the countdown runs on the main
        // looper, so idleFor advances it.
        assertEquals("2", text(page, R.id.breathtime));
        idleFor(2000);
        // The session is over once its report has been saved.
        await(() -> new DemoDB(app()).getLogData().size() == 1);

        // Each phase counts down its ratio times 1 s: inhale 1, retain 2, exhale 1, sustain 2.
        assertEquals(List.of("Preparation 3", "Preparation 2", "Preparation 1", "Inhale 01", "Retain 02", "Retain 01",
                "Exhale 01", "Sustain 02", "Sustain 01"), seen.subList(0, 9));
        // Transition cue (Percussion), the default background set (Sunrise: inhale, retain, exhale,
        // sustain, each looped as a pair of players), then the end cue (Magic dust).
        assertEquals(List.of("pt10", "bg00", "bg00", "bg02", "bg02", "bg01", "bg01", "bg02", "bg02", "ot30"), resources(0));
        // Once the session has finished, only the end cue is still playing.
        assertEquals(List.of("ot30"), playing());

        ReportModel report = new DemoDB(app()).getLogData().get(0);
        assertEquals("Calming", report.getTrainingName());
        assertEquals(1, report.getTotalCycle());
        assertEquals("Calming", text(page, R.id.breathtype));
        assertEquals(View.VISIBLE, parents.slidinglayout.getVisibility());
        // Swiping between trainings works again after the session ends.
        assertTrue(swipeAccepted(parents.viewpager));
    }

    // ---- J13 -----------------------------------------------------------------------------------

    @Test
    public void pauseRewindsToTheCycleStartAndResumePreparesAgain() {
        HomeActivity home = startHome();
        // 1+0+3+0 units at 1 s give a 4 s cycle against a 7:00 total.
        setTraining("Feel Fresh", 1, 0); // 1:0:3:0, 4 s a cycle, by time (7:00)
        Child_TrainingFragment page = page(trainingTab(openBreathe(home)), "Feel Fresh");
        tap(page, R.id.play);
        idleFor(3000);
        // Waiting for Exhale, and then for Inhale with bg00 playing, ensures cycle 1 has finished
        // and cycle 2 has begun.
        await(() -> text(page, R.id.breathtype).equals("Exhale"));
        await(() -> text(page, R.id.breathtype).equals("Inhale") && playing().contains("bg00")); // cycle 2
        assertEquals(List.of("pt10", "bg00"), playing());

        tap(page, R.id.startTimer); // tapping the ring pauses too
        long later = System.currentTimeMillis() + 100;
        // 100 ms of real time lets any tick already in flight from the timer thread land before
        // the asserts.
        await(() -> System.currentTimeMillis() > later); // ticks still in flight change nothing
        assertEquals("Pause", text(page, R.id.breathtype));
        assertEquals("3", text(page, R.id.breathtime));
        // The remaining time goes back to 7:00 − 4 s = 06 56, the start of the unfinished cycle 2,
        // and every sound stops.
        assertEquals("06 56", text(page, R.id.totalTime)); // back to the start of cycle 2
        assertEquals(List.of(), playing());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.stop).getVisibility());

        // Players made from this point on belong to the resumed run.
        int before = players.size();
        tap(page, R.id.play);
        assertEquals("Preparation", text(page, R.id.breathtype));
        idleFor(3000);
        await(() -> text(page, R.id.breathtype).equals("Inhale") && players.size() > before + 1);
        // Resuming starts from the cycle's first phase: the transition cue, then the pair of
        // inhale players, as at a fresh start.
        assertEquals(List.of("pt10", "bg00", "bg00"), resources(before).subList(0, 3));
        tap(page, R.id.stop);
    }

    // ---- J14 -----------------------------------------------------------------------------------

    @Test
    public void stopSavesAReportOnlyOnceACycleFinished() {
        HomeActivity home = startHome();
        setTraining("Feel Fresh", 1, 0); // 1:0:3:0, 4 s a cycle, by time (7:00)
        // An other-voice value of 0 makes the end cue a vibration instead of a sound.
        AppPref.setOtherVoice(app(), 0); // end cue: vibrate
        Parents_TrainingFragment parents = trainingTab(openBreathe(home));
        Child_TrainingFragment page = page(parents, "Feel Fresh");

        tap(page, R.id.play);
        idleFor(1000);
        // The stop comes during preparation, before any cycle has finished.
        tap(page, R.id.stop);
        assertEquals(0, new DemoDB(app()).getLogData().size());
        android.os.Vibrator vibrator = app().getSystemService(android.os.Vibrator.class);
        // The end cue fires on stop even though nothing is saved, here as a 500 ms vibration.
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        assertEquals("Feel Fresh", text(page, R.id.breathtype));
        // The page resets to the training's name and the full 07 00, with the stop button hidden.
        assertEquals("07 00", text(page, R.id.totalTime));
        assertEquals(View.GONE, page.getView().findViewById(R.id.stop).getVisibility());

        tap(page, R.id.play);
        idleFor(3000);
        await(() -> text(page, R.id.breathtype).equals("Exhale"));
        await(() -> text(page, R.id.breathtype).equals("Inhale")); // second cycle
        // Stopping during cycle 2 saves one report that counts only the finished cycle.
        tap(page, R.id.stop);
        List<ReportModel> log = new DemoDB(app()).getLogData();
        assertEquals(1, log.size());
        assertEquals(1, log.get(0).getTotalCycle());
        assertEquals("1", log.get(0).getTrainingId());
    }

    // ---- J15 -----------------------------------------------------------------------------------

    @Test
    public void leavingMidSessionKeepsItsTimeAndBackAsksFirst() {
        HomeActivity home = startHome();
        setTraining("Feel Fresh", 1, 0);
        MainActivity main = openBreathe(home);
        Parents_TrainingFragment parents = trainingTab(main);
        Child_TrainingFragment page = page(parents, "Feel Fresh");
        tap(page, R.id.play);
        idleFor(3000);
        // Swiping is refused while the session runs.
        assertFalse(swipeAccepted(parents.viewpager));
        await(() -> text(page, R.id.breathtype).equals("Exhale"));
        await(() -> text(page, R.id.breathtype).equals("Inhale")); // one cycle done: 6:56 left

        TabLayout tabs = main.findViewById(R.id.slidinglayout);
        // After leaving for the Control tab and coming back, the Training tab's fragment and page
        // are looked up afresh rather than reusing the old references.
        tabs.getTabAt(1).select();
        idleFor(100);
        tabs.getTabAt(0).select();
        idleFor(100);
        Parents_TrainingFragment again = trainingTab(main);
        Child_TrainingFragment resumed = page(again, "Feel Fresh");
        // The page picks the session up where it stood after cycle 1: paused with 06 56 left, the
        // tabs hidden and swiping refused.
        assertEquals("06 56", text(resumed, R.id.totalTime));
        assertEquals("Pause", text(resumed, R.id.breathtype));
        assertEquals(View.INVISIBLE, again.slidinglayout.getVisibility());
        assertFalse(swipeAccepted(again.viewpager));

        main.onBackPressed();
        // Pressing back during a session first asks, in a custom alert that names the training.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Are you sure to leave Feel Fresh session?", ((TextView) dialog.findViewById(R.id.alert_msg)).getText().toString());
        dialog.findViewById(R.id.custom_dialog_cancel).performClick();
        // Cancel keeps the activity open; OK on the second try finishes it.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.custom_dialog_ok).performClick();
        idleFor(100);
        assertTrue(main.isFinishing());
    }

    // ---- J24 -----------------------------------------------------------------------------------

    private static void pick(SelectSoundActivity sounds, int row, int position) {
        sounds.findViewById(row).performClick();
        // The dialog is taken right after the row's click shows the list, before the looper is
        // idled.
        Dialog list = ShadowDialog.getLatestDialog();
        idleFor(100);
        RecyclerView songs = list.findViewById(R.id.category_list);
        songs.scrollToPosition(position);
        idleFor(100);
        // Tapping a song closes the dialog and stores the choice.
        songs.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(100);
        assertFalse(list.isShowing());
    }

    @Test
    public void chosenSoundsAreStoredShownAndPlayed() {
        HomeActivity home = startHome();
        MainActivity main = openBreathe(home);
        TabLayout tabs = main.findViewById(R.id.slidinglayout);
        tabs.getTabAt(1).select();
        idleFor(100);
        tap(main.getSupportFragmentManager().findFragmentById(R.id.frameContainer), R.id.songlayout);
        SelectSoundActivity sounds = follow(main, SelectSoundActivity.class);
        TextView background = sounds.findViewById(R.id.background_voice_style_song);
        TextView transition = sounds.findViewById(R.id.phase_transition_style_song);
        TextView other = sounds.findViewById(R.id.other_sound_style_song);
        // These are the defaults before any choice is made.
        assertEquals(List.of("Sunrise", "Percussion", "Magic dust"),
                List.of(background.getText().toString(), transition.getText().toString(), other.getText().toString()));

        pick(sounds, R.id.background_voice_style, 7);
        pick(sounds, R.id.phase_transition_style, 0);
        pick(sounds, R.id.other_sound_style, 1);
        assertEquals(List.of("Spring", "Vibration", "Chain"),
                List.of(background.getText().toString(), transition.getText().toString(), other.getText().toString()));
        // Stored preference values: Spring, at list position 7, stores 8, while Vibration at 0 and
        // Chain at 1 store their positions.
        assertEquals(List.of(8, 0, 1), List.of(AppPref.getBackgroundVoice(app()), AppPref.getTransitionVoice(app()), AppPref.getOtherVoice(app())));
        sounds.finish();

        tabs.getTabAt(0).select();
        idleFor(100);
        Child_TrainingFragment page = page(trainingTab(main), "Feel Fresh");
        tap(page, R.id.play);
        idleFor(3000);
        await(() -> !playing().isEmpty());
        // Only Spring's inhale sound plays; the Vibration transition plays no sound and shows up
        // as a 100 ms vibration instead.
        assertEquals(List.of("bg80"), playing()); // Spring, inhale
        android.os.Vibrator vibrator = app().getSystemService(android.os.Vibrator.class);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        tap(page, R.id.stop);
        // On stop, the Chain end cue (ot10) plays.
        assertEquals(List.of("ot10"), playing());
    }
}
