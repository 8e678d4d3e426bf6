/*
 * Handles the alarm broadcasts that AlarmUtil schedules and branches on the integer request code
 * carried in the intent extra. The daily code posts a low-importance notification that opens
 * Splash_activity when tapped. The two reminder codes re-arm each other through AlarmUtil:
 * REMIND_3 schedules REMIND_24, and REMIND_24 schedules REMIND_3 and the daily alarm, so the
 * alarms keep going from day to day. The fields are instance state that each delivery overwrites.
 */
package com.ixlevex.breathe.meditation.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.ixlevex.breathe.meditation.Activity.Splash_activity;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The channel ID and name are used only when the API level is 26 or higher.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.ixlevex.breathe.meditation";
    public static final String NOTIFICATION_CHANNEL_NAME = "Breathe";
    /**
     * The builder is rebuilt on every setNotification call, so nothing carries over from earlier
     * broadcasts.
     */
    Notification.Builder nBuilder;
    int requestCode = 0;
    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is missing, the code is 0, which triggers nothing unless one of the
        // AppConstant codes is also 0.
        requestCode = intent.getIntExtra(AppConstant.REQUEST_CODE_ALARM_NAME, 0);
        Log.i("AlarmUtil request code", requestCode + "");

        // 1111: daily reminder, 1103: 3 hour reminder, 1124: 24 hour reminder
        if (requestCode == AppConstant.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        }
        // This is a separate if rather than an else-if, so a code that matched the daily check is
        // still tested against the reminder codes.
        if (requestCode == AppConstant.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind24(context);
        } else if (requestCode == AppConstant.REQUEST_CODE_REMIND_24) {
            AlarmUtil.remind3hour(context);
            // After the midnight reminder fires, the current time is before both 06:00 and 07:00,
            // so both of these calls schedule an alarm for later the same day.
            AlarmUtil.setAlarmNotification(context);
        }
    }

    private void setNotification(Context context) {
        notificationMsg = "Its time for breathing training";

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The extra tells the launched activity that it was opened from this notification.
        // CLEAR_TOP removes activities above an existing instance instead of stacking a new one.
        Intent intent = new Intent(context, Splash_activity.class);
        intent.putExtra(AppConstant.REQUEST_CODE_ALARM_NAME_ID, AppConstant.REQUEST_CODE_ALARM_ID);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23. Apps targeting API 31 or higher must state
        // mutability, so this branch is what makes the intent valid there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With request code 0 and FLAG_UPDATE_CURRENT, each notification reuses one
            // PendingIntent and refreshes its extras.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // API 26 and higher need a channel. Creating a channel that already has this ID does not
        // reset its importance, so users keep their own settings for it.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);
            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)  // required
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle()
                            .bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            // Before API 26 there are no channels, so setPriority is what decides how prominent
            // the notification is.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)  // required
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle()
                            .bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
        // A fixed ID replaces any earlier reminder still on screen instead of adding a second one.
        // setAutoCancel removes it when tapped.
        mNotificationManager.notify(AppConstant.REQUEST_CODE_ALARM_ID, nBuilder.build());
    }
}
