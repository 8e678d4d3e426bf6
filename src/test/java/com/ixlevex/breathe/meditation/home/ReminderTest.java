/*
 * Checks the daily reminders that Home arms, under Robolectric. Each test sets the device clock to
 * a chosen local time, then starts the app from its launcher intent through the splash screen to
 * Home. It then reads the alarms held by the shadow AlarmManager, keyed by PendingIntent request
 * code. Firing an alarm hands its broadcast to the app's receiver, so the tests follow which
 * alarms each one re-arms, the notification it posts and where a tap on it leads. Other tests
 * cover the notification and exact-alarm permission prompts that Home shows.
 */
package com.ixlevex.breathe.meditation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixlevex.breathe.meditation.AppTest;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.Splash_activity;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.dailyAlarm.AlarmReceiver;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TreeMap;

/** J04's reminders, J07 the daily reminder chain, J08 the notification and exact-alarm prompts (SDK 35). */
public class ReminderTest extends AppTest {
    /**
     * Read when the instance is built, before any test shifts the zone; JUnit builds a fresh
     * instance for each test method, so this holds the zone the test started with.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Put back after each test, because localTimeNow replaces the JVM-wide default zone and
        // later tests would otherwise run on a shifted clock.
        TimeZone.setDefault(deviceZone);
    }

    /** The device's zone set so that its clock now shows the given local time (the host's part). */
    private static void localTimeNow(int hour, int minute) {
        long day = 86_400_000L;
        // The offset is the wanted time of day minus the current instant, folded into one day; at
        // 10:00 UTC with 3:00 wanted, 3 h minus 10 h is minus 7 h, which floorMod turns into plus
        // 17 h.
        long offset = Math.floorMod((hour * 60L + minute) * 60_000L - System.currentTimeMillis(), day);
        // Offsets over half a day move back one day to stay within 12 hours either way, so plus 17
        // h becomes minus 7 h and 10:00 UTC then reads 3:00 on the device.
        if (offset > day / 2) offset -= day;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Device"));
    }

    private static long todayAt(int hour) {
        // Uses the default zone, so it agrees with localTimeNow; the Calendar is lenient, so hour
        // 24 rolls over to the midnight that starts tomorrow.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    }

    /** The scheduled alarms by the request code of their PendingIntent. */
    private Map<Integer, ScheduledAlarm> alarms() {
        // A TreeMap keeps the codes in ascending order, so tests can compare keySet().toString()
        // with a fixed string; alarms sharing a code collapse into the last one listed.
        Map<Integer, ScheduledAlarm> byCode = new TreeMap<>();
        for (ScheduledAlarm alarm : shadowOf(alarmManager()).getScheduledAlarms())
            byCode.put(shadowOf(alarm.operation).getRequestCode(), alarm);
        return byCode;
    }

    /** The host fires the alarm with this code: the app's receiver gets its broadcast. */
    private void fire(int code) {
        // Expects an alarm with this code to be armed.
        shadowOf(alarmManager()).fireAlarm(alarms().get(code));
        idleFor(0);
    }

    /** The start of a returning user up to Home (first run: seeded), keeping Home's lifecycle at hand. */
    private ActivityController<HomeActivity> home() {
        AppPref.setIsTermsAccept(app(), true);
        AppPref.setIsStart(app(), true);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(Splash_activity.class, launch).setup().get();
        idleFor(3000);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Home is built from the intent the splash screen started after the 3 s idle, not from a
        // fresh one, and the controller is returned so tests can pause and resume it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        waitUntil(() -> AppPref.isDefaultInserted(app()));
        return home;
    }

    @Test
    public void firstHomeArmsTheRemindersAndTheChainPostsTheDailyNotification() {
        // 3:00 local comes before 6:00, 7:00 and midnight, so all three reminders are still ahead
        // today.
        localTimeNow(3, 0);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        home();
        Map<Integer, ScheduledAlarm> armed = alarms();
        assertEquals("[1103, 1111, 1124]", armed.keySet().toString());
        // Going by these trigger times, 1103 fires at 6:00, 1111 at 7:00 and 1124 at the coming
        // midnight.
        assertEquals(todayAt(6), armed.get(1103).triggerAtTime);
        assertEquals(todayAt(7), armed.get(1111).triggerAtTime);
        assertEquals(todayAt(24), armed.get(1124).triggerAtTime);
        assertEquals(AlarmManager.RTC_WAKEUP, armed.get(1111).type);

        // Firing the 7:00 alarm posts notification 11104 on a low-importance channel and does not
        // re-arm 1111, which leaves 1103 and 1124.
        fire(1111);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(11104);
        assertEquals(AlarmReceiver.NOTIFICATION_CHANNEL_ID, n.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel(n.getChannelId()).getImportance());
        assertEquals(app().getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Its time for breathing training", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("[1103, 1124]", alarms().keySet().toString());
        // Cleared so that the emptiness check further down shows that 1124 and 1103 post nothing
        // themselves.
        nm.cancelAll();

        // Each link in the chain arms the next: midnight arms 6:00 and 7:00, and 6:00 arms the
        // following midnight.
        fire(1124);
        assertEquals("midnight arms 6:00 and the 7:00 reminder", "[1103, 1111]", alarms().keySet().toString());
        fire(1103);
        assertEquals("6:00 arms the next midnight", "[1111, 1124]", alarms().keySet().toString());
        assertTrue("only 1111 posts", shadowOf(nm).getAllNotifications().isEmpty());

        try {
            // Sending the content intent does what a tap on the notification does; the activity it
            // starts must be the splash screen.
            n.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Intent tapped = shadowOf(app()).getNextStartedActivity();
        assertEquals(Splash_activity.class.getName(), tapped.getComponent().getClassName());
    }

    @Test
    public void remindersSkipTodaysHoursPassedAndNeedTheExactAlarmPermission() {
        // At 9:30 today's 6:00 and 7:00 have passed, and with exact alarms not yet allowed Home
        // arms nothing.
        localTimeNow(9, 30);
        ActivityController<HomeActivity> home = home();
        assertTrue("no exact-alarm permission: nothing is armed", alarms().isEmpty());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Pausing and resuming Home makes it check again now that exact alarms are allowed.
        home.pause().resume();
        assertEquals("6:00 and 7:00 have passed: only midnight is armed", "[1124]", alarms().keySet().toString());
        // Hour 24 of today is the midnight that ends today, which is still ahead at 9:30.
        assertEquals(todayAt(24), alarms().get(1124).triggerAtTime);
    }

    @Test
    public void notificationPermissionIsAskedAndAPermanentDenialOffersTheAppSettings() {
        // No notification permission is granted here, so Home asks for it on its first start.
        HomeActivity home = home().get();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(HomeActivity.RC_NOTIFICATION, shadowOf(home).getLastRequestedPermission().requestCode);
        assertNull("no exact-alarm prompt before notifications are allowed", ShadowDialog.getLatestDialog());

        while (shadowOf(home).getNextStartedActivity() != null) ;
        // Home answers the denial by starting the activity that hosts the app-settings dialog.
        home.onRequestPermissionsResult(HomeActivity.RC_NOTIFICATION,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertTrue(String.valueOf(settings), settings.getComponent().getClassName().endsWith("AppSettingsDialogHolderActivity"));
    }

    @Test
    public void exactAlarmPromptOpensItsSettingsAndAllowingArmsTheRemindersOnReturn() {
        localTimeNow(3, 0);
        // Notifications are granted first, because the earlier test shows no exact-alarm prompt
        // without them.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<HomeActivity> home = home();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app().getString(R.string.alarm_permission_title), ((TextView) prompt.findViewById(R.id.toptext)).getText().toString());
        assertEquals(app().getString(R.string.alarm_permission_message), ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        assertTrue(alarms().isEmpty());

        // The save button opens the system screen for exact-alarm access, naming this app by a
        // package: URI.
        prompt.findViewById(R.id.save).performClick();
        Intent settings = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.getAction());
        assertEquals(Uri.parse("package:" + app().getPackageName()), settings.getData());

        // Once exact alarms are allowed, coming back to Home arms all three reminders, since the
        // 3:00 clock leaves them all ahead.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        home.pause().resume();
        assertEquals("[1103, 1111, 1124]", alarms().keySet().toString());
    }
}
