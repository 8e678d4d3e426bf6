/*
 * Schedules one-shot RTC_WAKEUP alarms that deliver to AlarmReceiver: a daily alarm at 07:00, a
 * reminder at 06:00, and a reminder at the next midnight. Each alarm uses its own AppConstant code
 * both as the PendingIntent request code and as the extra, so scheduling the same alarm again
 * replaces it rather than adding a duplicate. The 07:00 and 06:00 alarms are set only if that time
 * has not yet passed today. AlarmReceiver re-arms them from the midnight alarm, which forms a
 * daily chain. cancelAlarm clears posted notifications but leaves the alarms scheduled.
 */
package com.ixlevex.breathe.meditation.dailyAlarm;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.ixlevex.breathe.meditation.Utils.AppConstant;

import java.util.Calendar;

public class AlarmUtil {

    public static void setAlarmNotification(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstant.REQUEST_CODE_ALARM_NAME, AppConstant.REQUEST_CODE_SET_ALARM);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code is what separates this PendingIntent from the two reminders.
            // Matching intents with the same code are the same PendingIntent, which AlarmManager
            // treats as one alarm to replace.
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_SET_ALARM, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_SET_ALARM, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Calendar uses the current date in the device's default time zone, and only the time of
        // day is overwritten.
        Calendar cal_alarm = Calendar.getInstance();
        cal_alarm.set(Calendar.HOUR_OF_DAY, 7);
        cal_alarm.set(Calendar.MINUTE, 0);
        cal_alarm.set(Calendar.SECOND, 0);
        cal_alarm.set(Calendar.MILLISECOND, 0);
        Log.i(AlarmUtil.class.getSimpleName(), "setAlarmNotification: " + AppConstant.getFormattedDate(cal_alarm.getTimeInMillis(), AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME) + " context: " + context.getClass().getSimpleName());
        // Past times are skipped rather than moved to tomorrow. For example, at 08:15 the 07:00
        // target has passed and nothing is set, while at 06:30 the alarm is set for 07:00 today.
        if (System.currentTimeMillis() <= cal_alarm.getTimeInMillis()) {
            // Before API 19, set is exact. From API 19, set may be delayed, so setExact is used.
            // From API 23, setExactAndAllowWhileIdle also fires during Doze.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP,
                        cal_alarm.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        cal_alarm.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        cal_alarm.getTimeInMillis(), pendingIntent);
            } else {
                // On API 31 and higher, exact alarms need user permission. If
                // canScheduleExactAlarms is false, no alarm is set and nothing is reported.
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                            cal_alarm.getTimeInMillis(), pendingIntent);
                }
            }
        }
    }

    /**
     * Follows the same pattern as setAlarmNotification but targets 06:00 under its own request
     * code, so it never replaces the 07:00 alarm.
     */
    public static void remind3hour(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstant.REQUEST_CODE_ALARM_NAME, AppConstant.REQUEST_CODE_REMIND_3);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_3, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_3, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Calendar cal_alarm = Calendar.getInstance();
        cal_alarm.set(Calendar.HOUR_OF_DAY, 6);
        cal_alarm.set(Calendar.MINUTE, 0);
        cal_alarm.set(Calendar.SECOND, 0);
        cal_alarm.set(Calendar.MILLISECOND, 0);
        Log.i(AlarmUtil.class.getSimpleName(), "Remind 3: " + AppConstant.getFormattedDate(cal_alarm.getTimeInMillis(), AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME) + " context: " + context.getClass().getSimpleName());
        // For example, when the midnight reminder runs this at 00:00, 00:00 is at or before 06:00,
        // so the alarm is set for 06:00 that same day.
        if (System.currentTimeMillis() <= cal_alarm.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP,
                        cal_alarm.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        cal_alarm.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        cal_alarm.getTimeInMillis(), pendingIntent);
            } else {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                            cal_alarm.getTimeInMillis(), pendingIntent);
                }
            }
        }
    }

    /**
     * Arms the midnight alarm. AlarmReceiver calls this when the 06:00 reminder fires, and the
     * midnight alarm in turn re-arms the 06:00 and 07:00 alarms.
     */
    public static void remind24(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstant.REQUEST_CODE_ALARM_NAME, AppConstant.REQUEST_CODE_REMIND_24);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_24, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_24, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // For example, if this is called at 06:00 on a Monday, the target becomes 00:00 on
        // Tuesday.
        Calendar cal_alarm = Calendar.getInstance();
        // hour 24 rolls over to midnight of the next day
        cal_alarm.set(Calendar.HOUR_OF_DAY, 24);
        cal_alarm.set(Calendar.MINUTE, 0);
        cal_alarm.set(Calendar.SECOND, 0);
        cal_alarm.set(Calendar.MILLISECOND, 0);
        Log.i(AlarmUtil.class.getSimpleName(), "Remind 24: " + AppConstant.getFormattedDate(cal_alarm.getTimeInMillis(), AppConstant.SIMPLE_DATE_FORMAT_DATE_TIME) + " context: " + context.getClass().getSimpleName());

        // There is no past-time check here, because hour 24 always lands on the next day's
        // midnight, which is still ahead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    cal_alarm.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    cal_alarm.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    cal_alarm.getTimeInMillis(), pendingIntent);
        } else {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        cal_alarm.getTimeInMillis(), pendingIntent);
            }
        }
    }

    /**
     * The three alarms have distinct request codes, so the order of these calls does not matter,
     * and calling this again only replaces existing alarms.
     */
    public static void setAllAlarm(Context context) {
        remind3hour(context);
        remind24(context);
        setAlarmNotification(context);
    }

    public static void cancelAlarm(Context context) {
        // A null context returns early without touching anything.
        if (context == null) return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This removes every notification the app has posted, but the AlarmManager alarms stay set
        // and will still fire.
        notificationManager.cancelAll();
    }
}
