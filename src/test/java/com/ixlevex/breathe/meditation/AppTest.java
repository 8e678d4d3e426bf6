package com.ixlevex.breathe.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.Splash_activity;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import meditationserver.MeditationServer;

/**
 * Base of the app's tests under Robolectric: the meditation server stand-in runs on the port that
 * native-lib's setting names, and the app's database is closed after each test (Robolectric gives
 * every test a new data folder).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static boolean serverStarted;

    protected AppTest() {
        try {
            if (!serverStarted) {
                MeditationServer.start(Integer.getInteger("meditation.port"));
                serverStarted = true;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void closeDatabase() {
        AppDataBase.getAppDatabase(app()).close();
    }

    /**
     * The app's start for a returning user, who has accepted the terms and seen the intro
     * (AppStartTest follows the first start): the launcher activity, then Home, seeded.
     */
    protected HomeActivity startHome() {
        AppPref.setIsTermsAccept(app(), true);
        AppPref.setIsStart(app(), true);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(Splash_activity.class, launch).setup().get();
        idleFor(3000);
        HomeActivity home = follow(splash, HomeActivity.class);
        waitUntil(() -> AppPref.isDefaultInserted(app()));
        return home;
    }

    /** Runs the main looper's tasks, letting its clock run on by the given milliseconds. */
    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds, waiting for worker threads (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
