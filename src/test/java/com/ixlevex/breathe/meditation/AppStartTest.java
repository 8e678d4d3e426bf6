/*
 * Drives a first launch from start to finish. It resolves the launcher activity from the package
 * manager, builds it and lets the splash delay run. It then clicks Accept on the disclosure and
 * Next and Start on the intro. Each screen reached is printed. Finally it waits for the background
 * seeding and checks the seven trainings and both stored flags.
 */
package com.ixlevex.breathe.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixlevex.breathe.meditation.Activity.DisclosureActivity;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.StartScreenActivity;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Utils.AppPref;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start as its host runs it: the manifest's launcher activity, then the app's own
 * navigation as a first-time user taps through it, printing each screen it reaches.
 */
public class AppStartTest extends AppTest {

    /**
     * Prints the screen name and returns the same activity, so it can wrap any build or follow
     * call.
     */
    private static <T extends Activity> T shown(T activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    @Test
    public void firstStartReachesHomeThroughDisclosureAndIntro() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Loads whatever class the launch intent names, so the test follows the manifest's choice
        // instead of hard-coding the splash.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = shown(Robolectric.buildActivity(launcher, launch).setup().get());

        // Advances the main looper by the 3 s splash delay, after which the splash starts its next
        // screen.
        idleFor(3000);
        DisclosureActivity disclosure = shown(follow(splash, DisclosureActivity.class));
        disclosure.findViewById(R.id.btnAccept).performClick();
        StartScreenActivity intro = shown(follow(disclosure, StartScreenActivity.class));
        // Next moves the intro to its last page, where Start becomes visible and can be clicked.
        intro.findViewById(R.id.llNext).performClick();
        intro.findViewById(R.id.llStart).performClick();
        HomeActivity home = shown(follow(intro, HomeActivity.class));

        // Seeding runs off the main thread, so the counts are checked only after the inserted flag
        // is set.
        waitUntil(() -> AppPref.isDefaultInserted(app()));
        assertEquals(7, new DemoDB(app()).getTrainingTypeData().size());
        assertTrue(AppPref.IsTermsAccept(app()) && AppPref.isStart(app()));
        System.out.println("Reached " + home.getClass().getSimpleName() + " with 7 trainings seeded");
    }
}
