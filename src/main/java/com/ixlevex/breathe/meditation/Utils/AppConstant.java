/*
 * Gathers app-wide constants and static helpers: request codes and selection ids, formatting of
 * times, sizes, speeds and numbers, directory lookup under the database folder, and dialogs for
 * rating, feedback mail and a permission prompt. Static initialization runs top to bottom, so the
 * native library is loaded before host is read from it and URI is built from host. The rating
 * dialogs record their outcome through AppPref, and showDialog reads the never-show flag that a
 * started feedback mail sets. Every directory helper derives its path from the location of the
 * database file named by APP_DB_NAME and creates folders on demand.
 */
package com.ixlevex.breathe.meditation.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixlevex.breathe.meditation.R;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class AppConstant {
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Its time for breathing training";
    public static final String DOWNLOAD = "DOWNLOAD";
    public static final int DOWNLOAD_RESULT_CODE = 110;
    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";
    /**
     * Database file name; besides naming the database it anchors every directory helper below,
     * which resolve paths from its parent folder.
     */
    public static final String APP_DB_NAME = "Meditation.db";
    public static final int APP_DB_VERSION = 1;


    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.example.meditation";

    /**
     * Returns a fresh random UUID string on each call rather than a stored id.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Implemented in the native library loaded by the static block below; calling it before that
     * load fails with UnsatisfiedLinkError.
     */
    public native static String hostname();

    static {
        // Static initializers run in textual order, so this load happens before host is assigned
        // further down; moving host above this block would call hostname() before the library is
        // loaded.
        System.loadLibrary("native-lib");
    }

    public static final int REQUEST_PERM_FILE = 1001;
    public static final int REQUEST_PICK_AUDIO = 1102;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;

    public static final int SELECT_AUDIO_CODE = 2001;


    /**
     * Answers true only when an active network exists and reports connected or connecting; any
     * exception, such as a missing connectivity service, yields false instead of propagating.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Read once during class initialization; URI appends the api path at that moment, so
     * reassigning host later does not change URI.
     */
    public static String host = hostname();
    public static String URI = host + "/api/";
    public static final String breathemin = "Breath/min";
    public static final String amountcycle = "Amount of cycles";
    public static final String trainingtime = "Training time";
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");

    /**
     * Returns the directory that holds the database (the parent of the database file path), not
     * the file itself; the path resolves whether or not the database exists yet.
     */
    public static String getDatabasePath(Context context) {
        return new File(context.getDatabasePath(APP_DB_NAME).getParent()).getAbsolutePath();
    }

    /**
     * mkdir creates only the final level, so this relies on the database directory already
     * existing; the same File is returned whether or not creation succeeded.
     */
    public static File getMeditationTempSongDir(Context context) {
        File dir = new File(getDatabasePath(context), MEDITATION_SONG_TEMP_FOLDER);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * Same as the temp helper but for the permanent song folder; both folders sit side by side
     * inside the database directory.
     */
    public static File getMeditationSongDir(Context context) {
        File dir = new File(getDatabasePath(context), MEDITATION_SONG_FOLDER);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * Splits the milliseconds into hours, minutes and seconds and picks the shortest fitting
     * string resource; 3,725,000 ms gives 3725 s, then 1 h with 125 s left, then 2 min and 5 s, so
     * the hours form receives (1, 2, 5). Negative input returns an empty string.
     */
    public static String getETAString(Context context, long etaInMilliSeconds) {
        if (etaInMilliSeconds < 0) {
            return "";
        }
        // Integer division drops any remainder below one second.
        int seconds = (int) (etaInMilliSeconds / 1000);
        long hours = seconds / 3600;
        seconds -= hours * 3600;
        long minutes = seconds / 60;
        seconds -= minutes * 60;

        if (hours > 0) {
            return context.getString(R.string.download_eta_hrs, hours, minutes, seconds);
        } else if (minutes > 0) {
            return context.getString(R.string.download_eta_min, minutes, seconds);
        } else {
            return context.getString(R.string.download_eta_sec, seconds);
        }
    }

    /**
     * Uses decimal units (1000, not 1024) and picks the largest unit whose value is at least 1;
     * 2,500,000 B/s gives kb 2500 and mb 2.5, formatted as "2.5" in the MB resource. Below 1000
     * the raw byte count is passed, and negative input returns an empty string.
     */
    public static String getDownloadSpeedString(Context context, long downloadedBytesPerSecond) {
        if (downloadedBytesPerSecond < 0) {
            return "";
        }
        double kb = (double) downloadedBytesPerSecond / 1000;
        double mb = kb / 1000;
        // The pattern has no required integer digit, but values below 1 never reach it, so the
        // integer part is printed in both branches that use it.
        final DecimalFormat decimalFormat = new DecimalFormat(".##");
        if (mb >= 1) {
            return context.getString(R.string.download_speed_mb, decimalFormat.format(mb));
        } else if (kb >= 1) {
            return context.getString(R.string.download_speed_kb, decimalFormat.format(kb));
        } else {
            return context.getString(R.string.download_speed_bytes, downloadedBytesPerSecond);
        }
    }

    public static String ASSESTPATH = "file:///android_asset/";

    public static String PRIVACY_POLICY_URL = "https://policy.example/privacy";
    public static String TERMS_OF_SERVICE_URL = "https://policy.example/terms";
    public static double SECOND_IN_MINUTE = 60;

    public static long SECONDS_IN_MILLE = 1000L;
    public static long TIMER_INTERTVAL = 10L;

    /**
     * Opens the URL in a separate document task that is kept out of history; if no app can handle
     * the view intent, the privacy policy URL is opened instead with a plain view intent.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(PRIVACY_POLICY_URL)));
        }
    }
    /**
     * Folder names resolved against the database directory by getMeditationSongDir and
     * getMeditationTempSongDir.
     */
    public static final String MEDITATION_SONG_FOLDER = "Meditation";
    public static final String MEDITATION_SONG_TEMP_FOLDER = "Meditation_temp";

    public static final String month = "Month";

    /**
     * *********
     * Navigation Selection
     ************
     */

    public static int TRAININGTYPE_SELECTION = 1;
    /**
     * Selection and action ids numbered 1 to 12 together with TRAININGTYPE_SELECTION above; they
     * are non-final statics, so any code can reassign them.
     */
    public static int TIMER_SELECTION = 2;
    public static int CYCLE_SELECTION = 3;
    public static int LEVEL_SELECTION = 4;
    public static int RATIO_PER_SECOND_SELECTION = 5;
    public static int PREPARING_SECOND_SELECTION = 6;
    public static int TRAINING_INSERT = 7;
    public static int TRAINING_UPDATE = 8;
    public static int TRAINING_DELETE = 9;
    public static int RATIO_OF_BREATH_SELECTION = 10;
    public static int BOTH_TRAINING_DURATION = 11;
    public static int SONG_SELECTION = 12;

    /**
     * Formats the epoch-millisecond time with whatever pattern the passed formatter holds, for
     * example DATE_FORMAT for day/month.
     */
    public static String getFormattedDate(long timeMillis, DateFormat formatter) {
        return formatter.format(new Date(timeMillis));
    }

    /**
     * Breathing phase ids 1 to 4 in the order inhale, retain, exhale, sustain; declared non-final.
     */
    public static int IS_INHALE = 1, IS_RETAIN = 2, IS_EXHALE = 3, IS_SUSTAIN = 4;


    /**
     * US symbols fix the decimal separator to a dot in every locale; 5 becomes "5.00" and 3.14159
     * becomes "3.14".
     */
    public static String formatNumber(double amount) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        // if only two zeros are needed.."#0.00"
        DecimalFormat formatter = new DecimalFormat("#0.00", symbols);
        return (formatter.format(amount));
    }


    public static final String week = "Week";
    public static final String day = "Day";

    /**
     * Pads a single-character value to two characters: 7 gives "07" and 12 stays "12"; -5 already
     * has two characters and stays "-5".
     */
    public static String setFormattedTime(long i) {
        return Long.toString(i).length() == 1 ? "0" + i : i + "";
    }


    /**
     * Mutable flag held only in memory; it goes back to false whenever the process restarts.
     */
    public static boolean IS_REPORT_DATA_DELETE = false;
    /**
     * Unlike formatNumber it drops trailing zeros: 2.50 gives "2.5", 3.0 gives "3", and 1.236
     * rounds to "1.24", always with a dot separator.
     */
    public static String formateDouble(double value) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat formatter = new DecimalFormat("##.##", symbols);
        return (formatter.format(value));
    }

    /**
     * Strips the folders and the last extension, so "/x/calm.song.mp3" gives "calm.song"; a name
     * with no dot makes lastIndexOf return -1 and substring throws.
     */
    public static String getFileNameFromPath(String path) {
        File file = new File(path);
        return file.getName().substring(0, file.getName().lastIndexOf("."));
    }

    /**
     * Parent of the database directory, one level above the result of getDatabasePath; getMediaDir
     * builds on it.
     */
    public static String getRootPath(Context context) {
        return new File(context.getDatabasePath(APP_DB_NAME).getParent()).getParent();
    }

    /**
     * Uses mkdirs, so missing parent folders are created too, and returns the absolute path as a
     * string rather than a File.
     */
    public static String getMediaDir(Context context) {
        File dir = new File(getRootPath(context), "BreathTrackerSong");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Chooses the 1024-based unit from the logarithm: 1536 gives log 1.06, group 1, and 1536 /
     * 1024 = 1.5, so "1.5KB". Zero or negative sizes return "0" with no unit, and the unit list
     * stops at TB.
     */
    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + units[digitGroups];
    }

    /**
     * Day/month and 12-hour clock patterns; the formatters below are built from them once during
     * class initialization, so reassigning DATE or ONLY_TIME later does not affect them.
     */
    public static String DATE = "dd/MM";
    public static String ONLY_TIME = "hh:mm a";
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat(DATE);
    public static final DateFormat TIME_FORMAT = new SimpleDateFormat(ONLY_TIME);


    /**
     * Minutes are not wrapped into hours: 125,000 ms gives "2m 05s", while 3,900,000 ms gives "65m
     * 00s".
     */
    public static String getTimeFromMilleSecond(long mille) {
        long seconds = (mille / 1000) % 60;
        long minutes = mille / (60 * 1000);
        return (minutes) + "m " + setFormattedTime(seconds) + "s";
    }

    /**
     * Sums file lengths, recursing into subfolders; a plain file passed directly returns its own
     * length, and a path that is neither a file nor a directory returns 0.
     */
    public static long getFileFolderSize(File dir) {
        long size = 0;
        if (dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (file.isFile()) {
                    size += file.length();
                } else
                    size += getFileFolderSize(file);
            }
        } else if (dir.isFile()) {
            size += dir.length();
        }
        return size;
    }


    public static String title = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.meditation";

    /**
     * Builds and shows the rating dialog unconditionally, without the never-show check that
     * showDialog makes; its threshold is 5 instead of 4, and any rating selection records the
     * rate-us action.
     */
    public static void showDialogAction(Context context) {
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(title)
                .threshold(5)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl)
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        // Runs on every selection whatever the value, and thresholdCleared is not
                        // consulted, so the flag records that a rating was chosen, not which one.
                        AppPref.setIsRateUSAction(context, true);
                    }
                })

                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // A submitted form whose mail opens also sets never-show, which suppresses
                        // later showDialog calls.
                        AppPref.setIsRateUSAction(context, true);
                        if (EmailUs(feedback, context))
                            AppPref.setNeverShowRatting(context, true);
                    }
                }).build();

        ratingDialog.show();
    }

    /**
     * Builds the dialog first but shows it only while the never-show flag is false, otherwise a
     * short toast appears. This variant has no rating-changed listener, so only a submitted
     * feedback form updates preferences.
     */
    public static void showDialog(Context context) {
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(title)
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl)

                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // The action is recorded even when no mail app opens; never-show is set
                        // only when EmailUs reports the mail intent started.
                        AppPref.setIsRateUSAction(context, true);
                        if (EmailUs(feedback, context))
                            AppPref.setNeverShowRatting(context, true);
                    }
                }).build();

        if (AppPref.isNeverShowRatting(context)) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }


    /**
     * Returns true once the mail intent has started and false if starting it throws. The selector
     * with a bare mailto URI limits resolution to apps that handle mailto, while the outer intent
     * carries recipient, subject and body.
     */
    public static boolean EmailUs(String msg, Context context) {
        try {
            String deviceModel = android.os.Build.MODEL;
            String deviceManufacturer = android.os.Build.MANUFACTURER;

            String emailID = "support@mail.example";
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailID});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion -Breathe: Stress Relief Meditation(" + context.getPackageName() + ")");
            // The body is the user's text followed by manufacturer, model, Android release and a
            // fixed app version of 1.3, not one read from the package.
            emailIntent.putExtra(Intent.EXTRA_TEXT, msg + "\n" + "\n" + "Device Manufacturer : " + deviceManufacturer + "\n" + "Device Model : " + deviceModel + "\n" + "Android Version : " + android.os.Build.VERSION.RELEASE + "\n" + "App Version : " + 1.3);
            emailIntent.setSelector(selectorIntent);
            context.startActivity(emailIntent);
            return true;
        } catch (Exception e) {
            // Failures, including no email app, are logged and answer false.
            Log.d("", e.toString());
            return false;
        }
    }

    /**
     * Shows a two-button dialog inflated from alarm_permission_dialog; each button dismisses the
     * dialog before notifying the listener, cancel through onCancel and save through onOk(true).
     * The listener is called without a null check, so callers must pass one.
     */
    public static void openPermissionDialog(Context context, TwoButtonDialogListener dialogListener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.alarm_permission_dialog, null);
        alert.setView(dialogView);

        TextView toptext = dialogView.findViewById(R.id.toptext);
        TextView message = dialogView.findViewById(R.id.message);
        LinearLayout cancel = dialogView.findViewById(R.id.cancel);
        LinearLayout done = dialogView.findViewById(R.id.save);

        final AlertDialog permissionDialog = alert.create();
        permissionDialog.show();
        // The window exists once the dialog is shown; a transparent background leaves only the
        // inflated layout visible.
        permissionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDialog.dismiss();
                dialogListener.onCancel();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDialog.dismiss();

                dialogListener.onOk(true);

            }
        });

    }

}
