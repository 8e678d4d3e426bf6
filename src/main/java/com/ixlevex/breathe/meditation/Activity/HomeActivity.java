/*
 * Runs the app's home screen: on first launch it seeds default training data into the local
 * database off the main thread and schedules alarms, loads a banner and an interstitial ad, and on
 * Android 13+ asks for notification permission, then on 14+ for exact-alarm access. The
 * interstitial is held in static state so other screens can call BackPressedAd, which shows it on
 * alternate calls and continues their navigation through BackScreen once the ad closes or fails.
 * The AdGlobal counters adShown and adCount decide when an ad is shown and whether another is
 * preloaded. It also handles the options menu, sharing, and a back-press flow that asks for a
 * rating before exiting.
 */
package com.ixlevex.breathe.meditation.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlevex.breathe.meditation.DB.DbConstrains;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdBackScreenListener;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.Utils.TwoButtonDialogListener;
import com.ixlevex.breathe.meditation.dailyAlarm.AlarmUtil;
import com.ixlevex.breathe.meditation.databinding.ActivityHomeBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.meditation.view.MeditationMusicActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Static reference to the most recent HomeActivity, stored in setBinding; LoadAd reads it as
     * the load context, so LoadAd must not run before setBinding has set it.
     */
    static Context maincontext;
    Context context;
    DemoDB demoDB;
    /**
     * Holds the seeding subscription so onDestroy can dispose it and the main-thread callback in
     * storeData cannot touch binding after the screen is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The single preloaded interstitial shared by all callers; null means no ad is ready. It is
     * cleared on load failure, on show failure and as soon as it is shown, so one ad object is
     * never shown twice.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Navigation callback supplied by the latest BackPressedAd caller; BackScreen runs it after
     * the ad closes, fails to show, or is skipped.
     */
    static AdBackScreenListener mAdBackScreenListener;

    /**
     * Starts an asynchronous interstitial load unless the user is ad-free; the result arrives
     * later in the load callback, so admob_interstitial stays null until then.
     */
    public static void LoadAd() {
        try {

            if (AppPref.getIsAdfree(maincontext)) {
                return;
            }
            Log.d("Loadad", "called");
            // Built before the load so it can be attached to the ad the moment it arrives; it
            // routes both dismissal and show failure into BackScreen so the caller's navigation
            // always continues.
            final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    admob_interstitial = null;
                    // A failed show must still navigate, otherwise the user would be left on the
                    // screen that requested the ad.
                    BackScreen();
                }


                @Override
                public void onAdDismissedFullScreenContent() {

                    BackScreen();
                }


                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared on show rather than on dismissal so a second BackPressedAd during
                    // display finds no ad; the dismissal then calls BackScreen, which loads the
                    // next one.
                    admob_interstitial = null;
                }
            };
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(maincontext, AdGlobal.AD_Full, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            admob_interstitial = null;
                            // No retry here; the next BackScreen call reloads while adCount is
                            // still below adLimit.
                            super.onAdFailedToLoad(loadAdError);

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Runs the pending navigation, then preloads a new ad only if none is held and the show budget
     * remains; for example, with adLimit 3 and adCount 3, no further ads are loaded.
     */
    public static void BackScreen() {

        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();

        if (AdGlobal.adCount < AdGlobal.adLimit)
            if (admob_interstitial == null)
                LoadAd();
    }


    /**
     * Shows an ad only when adShown is even, and every call increments adShown, so ads alternate:
     * call at 0 shows (if loaded) → 1; call at 1 skips and navigates at once → 2; call at 2 may
     * show again. A skipped call for lack of a loaded ad still advances the count.
     */
    public static void BackPressedAd(Activity activity, AdBackScreenListener adBackScreenListener) {
        mAdBackScreenListener = adBackScreenListener;

        // When the ad is shown, navigation is deferred to the dismissal callback instead of
        // happening here.
        if (admob_interstitial != null && AdGlobal.adShown % 2 == 0) {

            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                // If show throws, navigation happens immediately; both counters are still
                // incremented below.
                BackScreen();
            }

            AdGlobal.adCount++;
            AdGlobal.adShown++;
        } else {
            AdGlobal.adShown++;
            BackScreen();
        }
    }

    ActivityHomeBinding binding;

    @Override
    public void setBinding() {
        // binding must be set before init runs, because storeData writes to binding.progressBar;
        // both context fields are set before LoadAd, which reads maincontext.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        context = this;
        maincontext = this;
        AdGlobal.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Begins the permission chain: notification permission first, then the exact-alarm dialog.
        methodRequiresNotificationPermission();
        LoadAd();
    }

    @Override
    public void init() {
        // On first run, schedules alarms and seeds the tables; storeData's callback sets the
        // inserted flag and calls init again, which then only recreates demoDB and skips seeding.
        demoDB = new DemoDB(this);
        if (!AppPref.isDefaultInserted(context)) {
            AlarmUtil.setAllAlarm(this);
            storeData();
        }
    }

    /**
     * Shows a progress bar, runs the four inserts in order (types, levels, tasks, per-level
     * settings) on an io thread, and hides the bar back on the main thread. The callable's return
     * value is ignored. The inserted flag is written only after all four complete.
     */
    private void storeData() {

        binding.progressBar.setVisibility(View.VISIBLE);

        disposable.add(Observable.fromCallable(() -> {

            storeTrainingTypeTable();
            storeLevelData();
            storeTrainingTaskData();
            stroreLevelSubData();
            return false;
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // If the activity is destroyed before this runs, disposal prevents the flag
                    // from being written, so seeding runs again on the next launch.
                    AppPref.setDefaultInserted(context, true);
                    binding.progressBar.setVisibility(View.GONE);
                    init();
                }));


    }

    /**
     * Inserts one settings row per (type, level) pair, 13 in all: types 1 and 4 get EASY, MEDIUM
     * and HARD; types 2 and 5 get EASY and MEDIUM; types 3, 6 and 7 get a single row with level
     * "0". Exactly the first row of each type is LEVEL_SELECTED.
     */
    private void stroreLevelSubData() {
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_1), String.valueOf(DbConstrains.EASY), 1, 0, 3, 0, 7, 0, 35, DbConstrains.LEVEL_SELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_1), String.valueOf(DbConstrains.MEDIUM), 1, 0, 4, 0, 7, 0, 28, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_1), String.valueOf(DbConstrains.HARD), 1, 0, 5, 0, 7, 0, 24, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_2), String.valueOf(DbConstrains.EASY), 1, 0, 2, 2, 7, 0, 28, DbConstrains.LEVEL_SELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_2), String.valueOf(DbConstrains.MEDIUM), 1, 0, 2, 3, 7, 12, 24, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_3), "0", 1, 2, 1, 2, 7, 12, 24, DbConstrains.LEVEL_SELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_4), String.valueOf(DbConstrains.EASY), 1, 2, 2, 0, 7, 15, 29, DbConstrains.LEVEL_SELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_4), String.valueOf(DbConstrains.MEDIUM), 1, 3, 2, 0, 7, 30, 25, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_4), String.valueOf(DbConstrains.HARD), 1, 4, 2, 0, 7, 42, 22, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_5), String.valueOf(DbConstrains.EASY), 1, 3, 2, 1, 7, 0, 20, DbConstrains.LEVEL_SELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_5), String.valueOf(DbConstrains.MEDIUM), 1, 4, 2, 1, 7, 12, 18, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_6), "0", 4, 0, 1, 0, 7, 0, 28, DbConstrains.LEVEL_SELECTED);
        demoDB.addLevelSubData(String.valueOf(DbConstrains.ID_DEFAULT_7), "0", 5, 0, 5, 5, 10, 0, 40, DbConstrains.LEVEL_SELECTED);
    }

    /**
     * One task row per training type, seven in all; the rows differ only in type id, and type 7
     * has 1 instead of 3 as its first number.
     */
    private void storeTrainingTaskData() {
        demoDB.addTrainingTaskData(String.valueOf(DbConstrains.ID_DEFAULT_1), 3, 3, DbConstrains.TIME_WISE, DbConstrains.ASSEST_SONGNAME_DEEPHEEL, DbConstrains.IS_SYSTEM_SONG, "");
        demoDB.addTrainingTaskData(String.valueOf(DbConstrains.ID_DEFAULT_2), 3, 3, DbConstrains.TIME_WISE, DbConstrains.ASSEST_SONGNAME_DEEPHEEL, DbConstrains.IS_SYSTEM_SONG, "");
        demoDB.addTrainingTaskData(String.valueOf(DbConstrains.ID_DEFAULT_3), 3, 3, DbConstrains.TIME_WISE, DbConstrains.ASSEST_SONGNAME_DEEPHEEL, DbConstrains.IS_SYSTEM_SONG, "");
        demoDB.addTrainingTaskData(String.valueOf(DbConstrains.ID_DEFAULT_4), 3, 3, DbConstrains.TIME_WISE, DbConstrains.ASSEST_SONGNAME_DEEPHEEL, DbConstrains.IS_SYSTEM_SONG, "");
        demoDB.addTrainingTaskData(String.valueOf(DbConstrains.ID_DEFAULT_5), 3, 3, DbConstrains.TIME_WISE, DbConstrains.ASSEST_SONGNAME_DEEPHEEL, DbConstrains.IS_SYSTEM_SONG, "");
        demoDB.addTrainingTaskData(String.valueOf(DbConstrains.ID_DEFAULT_6), 3, 3, DbConstrains.TIME_WISE, DbConstrains.ASSEST_SONGNAME_DEEPHEEL, DbConstrains.IS_SYSTEM_SONG, "");
        demoDB.addTrainingTaskData(String.valueOf(DbConstrains.ID_DEFAULT_7), 1, 3, DbConstrains.TIME_WISE, DbConstrains.ASSEST_SONGNAME_DEEPHEEL, DbConstrains.IS_SYSTEM_SONG, "");
    }

    /**
     * The three level ids inserted here are the same values passed as strings for the level column
     * in stroreLevelSubData.
     */
    private void storeLevelData() {
        demoDB.addTrainingLevelData(DbConstrains.EASY, DbConstrains.NAME_EASY);
        demoDB.addTrainingLevelData(DbConstrains.MEDIUM, DbConstrains.NAME_MEDIUM);
        demoDB.addTrainingLevelData(DbConstrains.HARD, DbConstrains.NAME_HARD);

    }

    /**
     * Seven default types; only type 1 starts as LEVEL_SELECTED.
     */
    private void storeTrainingTypeTable() {
        demoDB.addTrainingTypeData(DbConstrains.ID_DEFAULT_1, DbConstrains.NAME_DEFAULT_1, DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_SELECTED);
        demoDB.addTrainingTypeData(DbConstrains.ID_DEFAULT_2, DbConstrains.NAME_DEFAULT_2, DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addTrainingTypeData(DbConstrains.ID_DEFAULT_3, DbConstrains.NAME_DEFAULT_3, DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addTrainingTypeData(DbConstrains.ID_DEFAULT_4, DbConstrains.NAME_DEFAULT_4, DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addTrainingTypeData(DbConstrains.ID_DEFAULT_5, DbConstrains.NAME_DEFAULT_5, DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addTrainingTypeData(DbConstrains.ID_DEFAULT_6, DbConstrains.NAME_DEFAULT_6, DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_UNSELECTED);
        demoDB.addTrainingTypeData(DbConstrains.ID_DEFAULT_7, DbConstrains.NAME_DEFAULT_7, DbConstrains.DEFAULT_ENTRY, DbConstrains.LEVEL_UNSELECTED);
    }


    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The settings entry appears only when the consent SDK reports a user in the EEA or an
        // unknown location, and the user is not ad-free.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() && !AppPref.getIsAdfree(context))
            menu.findItem(R.id.settings).setVisible(true);
        else
            menu.findItem(R.id.settings).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                shareapp();
                break;
            case R.id.rateUs:
                AppConstant.showDialogAction(this);
                break;
            case R.id.proversion:
                // CLEAR_TOP reuses an existing instance of the target screen in the back stack
                // instead of stacking a duplicate.
                startActivity(new Intent(this, InAppPurchaseActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.feedback:
                AppConstant.EmailUs("", this);
                break;
            case R.id.nav_privacy:
                AppConstant.openUrl(this, AppConstant.PRIVACY_POLICY_URL);
                break;
            case R.id.nav_terms:
                AppConstant.openUrl(this, AppConstant.TERMS_OF_SERVICE_URL);
                break;
            default:
                break;
        }
        // Every handled item still falls through to the superclass call.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id are ignored.
        switch (v.getId()) {
            case R.id.breathe:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.relax:
                startActivity(new Intent(this, MeditationMusicActivity.class));
                break;
        }
    }

    public void shareapp() {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String sAux = "Breathe: Stress Relief Meditation\n" +
                    "Improve brain training: memory, attention, concentration by best breath training\n" +
                    "- Improves brain training: memory, attention, concentration and best breathing trainings\n" +
                    "- Develops resistance to stress, develops physical endurance, Relieves anxiety\n" +
                    "- Get peace of mind, stress relief meditation, best mindfulness and relaxation\n" +
                    "- Helps you relax through a best breathing exercise sets\n" +
                    "\n https://play.google.com/store/apps/details?id=";
            // The package name completes the store link that ends the message text.
            sAux = sAux + getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            // Any failure while building or launching the chooser is swallowed, so sharing
            // silently does nothing.
            startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press ever shows the rating dialog, records that it was shown and keeps
        // the screen open. isRated is cleared first, so on a later press the action dialog appears
        // only if isRated has been set true in between. Once the rate action is recorded, back
        // always finishes.
        if (!AppPref.IsRateUs(this)) {
            Splash_activity.isRated = false;
            AppConstant.showDialog(this);
            AppPref.setRateUs(this, true);
        } else if (!AppPref.IsRateUSAction(this)) {
            if (Splash_activity.isRated) {
                Splash_activity.isRated = false;
                AppConstant.showDialogAction(this);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    //ask for runtime notification permission
    public static final int RC_NOTIFICATION = 1566;

    /**
     * Does nothing below Android 13. The exact-alarm dialog is opened from here only when
     * notification permission is already held; a grant arriving later in onPermissionsGranted only
     * logs.
     */
    private void methodRequiresNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
            if (EasyPermissions.hasPermissions(this, perms)) {
                // Already have permission, do the thing
                openAlarmPermissionDialog();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, getString(R.string.notification_permission),
                        RC_NOTIFICATION, perms);
            }
        }
    }

    void openAlarmPermissionDialog() {
        // Strictly greater than TIRAMISU, so this runs only on Android 14 and above, and only when
        // exact alarms are not yet allowed; cancelling the dialog does nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                AppConstant.openPermissionDialog(this,
                        new TwoButtonDialogListener() {
                            @Override
                            public void onOk(boolean checkbox) {
                                setExactAlarmPermission();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }
    }

    /**
     * Opens the system screen where the user can allow exact alarms for this package.
     */
    void setExactAlarmPermission() {
        Intent settingsIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        settingsIntent.setData(uri);
        startActivity(settingsIntent);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from the exact-alarm settings screen. On
        // Android 14+, all alarms are re-armed whenever exact alarms are allowed.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (alarmManager.canScheduleExactAlarms()) {
                AlarmUtil.setAllAlarm(context);
            }
        }
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        ResultPermission(requestCode, permissions, grantResults);
    }

    public void ResultPermission(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, HomeActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_NOTIFICATION) {
            Log.d("{TAG}", "onPermissionsGranted: Permission Granted");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the app-settings prompt; an ordinary denial is left
        // alone and the request repeats on the next setBinding.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Dispose stops the pending seeding callback from running after destruction.
            disposable.dispose();
        }
    }
}
