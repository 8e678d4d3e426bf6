/*
 * Drives the launch and Home screens under Robolectric. It covers the splash timing and consent
 * path for ad-free, free and consent-form users, the one-time disclosure and intro, Home's
 * background seeding, its two cards, the toolbar menu, the rating dialog and Back. Consent answers
 * come from HeldConsentInformation when a test installs it, and one test swaps RxJava's io
 * scheduler. Both are restored after every test, so later tests see the app's own consent and
 * schedulers. Checks read started intents, the CONSENT log tag, stored AppPref flags, views in the
 * layout and table row counts.
 */
package com.ixlevex.breathe.meditation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.HeldConsentInformation;
import com.ixlevex.breathe.meditation.AppTest;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Activity.DisclosureActivity;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.InAppPurchaseActivity;
import com.ixlevex.breathe.meditation.Activity.MainActivity;
import com.ixlevex.breathe.meditation.Activity.SettingsActivity;
import com.ixlevex.breathe.meditation.Activity.Splash_activity;
import com.ixlevex.breathe.meditation.Activity.StartScreenActivity;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.meditation.view.MeditationMusicActivity;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** J01–J06: the start's ad rules, disclosure and intro, Home's seeding, cards, menu and Back. */
public class HomeTest extends AppTest {

    @After
    public void resetRx() {
        // Undoes the io scheduler swap. Without it, later tests would queue their seeding on a
        // scheduler that nothing triggers.
        RxJavaPlugins.reset();
    }

    @After
    public void restoreConsent() throws Exception {
        // install(null) clears the held consent, so UserMessagingPlatform hands out its own again.
        HeldConsentInformation.install(null);
    }

    /** The launcher activity as the system starts it. */
    private Activity launch() {
        return launching().get();
    }

    /**
     * Takes the launch intent from the manifest but builds Splash_activity directly. setup()
     * carries the activity through create, start and resume.
     */
    private ActivityController<Splash_activity> launching() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(Splash_activity.class, launch).setup();
    }

    private static boolean consentLogged(String message) {
        // Only an exact message match counts, so near-identical lines such as the "not consent"
        // variant stay distinct.
        return ShadowLog.getLogsForTag("CONSENT").stream().anyMatch(log -> log.msg.equals(message));
    }

    private static Intent next(Activity from) {
        // Each call takes one intent off the started queue, so repeated calls walk through
        // everything the activity started.
        return shadowOf(from).getNextStartedActivity();
    }

    /** A returning user's Home, with what its start asked of the system (the permission prompt) set aside. */
    private HomeActivity home() {
        HomeActivity home = startHome();
        while (next(home) != null) ;
        return home;
    }

    private int count(String table) {
        // Raw SQL on the open helper bypasses the DAOs, so the seeding test counts the actual
        // table rows.
        try (Cursor c = AppDataBase.getAppDatabase(app()).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The views of the given type in a tree, in layout order. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first with the parent before its children, so index 0 is the first matching view
        // in layout order and the last index is the last one.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    private static View dialogView(Dialog dialog) {
        // The decor view is the root of the dialog's whole view tree, so views() can search all of
        // it.
        return dialog.getWindow().getDecorView();
    }

    private static boolean settingsShown(HomeActivity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.settings).isVisible();
    }

    @Test
    public void adFreeFirstStartWaitsThreeSecondsWithoutConsentOrAdsAndDisclosureAndIntroShowOnce() {
        AppPref.setIsAdfree(app(), true);
        long start = SystemClock.uptimeMillis();
        Activity splash = launch();
        // Runs the looper up to 1 ms short of 3 s after launch began. For example, if launch used
        // 40 ms of looper time, this idles a further 2959 ms.
        idleFor(start + 2999 - SystemClock.uptimeMillis());
        assertNull("nothing goes on before the 3 s wait", next(splash));
        // One more millisecond reaches the 3 s mark, and only now does Disclosure start.
        idleFor(1);
        DisclosureActivity disclosure = follow(splash, DisclosureActivity.class);
        assertTrue("the consent check is not asked for an ad-free user", ShadowLog.getLogsForTag("CONSENT").isEmpty());

        disclosure.findViewById(R.id.btnAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(app()));
        StartScreenActivity intro = follow(disclosure, StartScreenActivity.class);
        // Start is hidden on the first intro page, and Next is hidden on the last.
        assertEquals(View.GONE, intro.findViewById(R.id.llStart).getVisibility());
        intro.findViewById(R.id.llNext).performClick();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.llStart).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.llNext).getVisibility());
        intro.findViewById(R.id.llSkip).performClick();
        assertTrue("Skip records that the intro was seen", AppPref.isStart(app()));
        HomeActivity home = follow(intro, HomeActivity.class);
        waitUntil(() -> AppPref.isDefaultInserted(app()));
        // For an ad-free user the banner area is hidden and no AdView is ever added under it.
        assertEquals("no banner for an ad-free user", View.GONE, home.findViewById(R.id.frmMainBannerView).getVisibility());
        assertTrue(views(home.findViewById(R.id.bannerView), AdView.class).isEmpty());
        assertFalse("settings (ad consent) is not offered to an ad-free user", settingsShown(home));

        // A second launch goes straight to Home, because the terms and intro flags are now stored.
        Activity again = launch();
        idleFor(3000);
        follow(again, HomeActivity.class);
    }

    @Test
    public void freeStartRunsConsentAndAdThenGoesOnOnceAndHomeHidesTheUnfilledBanner() {
        AppPref.setIsTermsAccept(app(), true);
        AppPref.setIsStart(app(), true);
        long start = SystemClock.uptimeMillis();
        Activity splash = launch();
        assertFalse("the consent check ran", ShadowLog.getLogsForTag("CONSENT").isEmpty());
        // The consent check and the ad's no-fill answer finish inside launch, so the 3 s wait is
        // counted from this moment rather than from start.
        long answered = SystemClock.uptimeMillis();
        idleFor(start + 2999 - answered);
        assertNull("the no-fill answer is followed by a 3 s wait", next(splash));
        idleFor(answered + 3000 - SystemClock.uptimeMillis());
        Intent home = next(splash);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Waits past the 15 s fallback to prove it does not open a second screen.
        idleFor(15000);
        assertNull("the 15 s fallback does not go on a second time", next(splash));

        // Builds Home from the intent that next() already took, since follow() would find the
        // queue empty.
        HomeActivity started = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // One AdView is added even though it gets no fill, and the banner container is then
        // hidden.
        assertEquals("a banner is asked for", 1, views(started.findViewById(R.id.bannerView), AdView.class).size());
        assertEquals("no fill: the banner area is hidden", View.GONE, started.findViewById(R.id.frmMainBannerView).getVisibility());
        assertTrue("settings (ad consent) is offered in the EEA or an unknown place", settingsShown(started));
        waitUntil(() -> AppPref.isDefaultInserted(app()));
    }

    @Test
    public void acceptingTheConsentFormAsksForOneAdAndGoesOnOnce() throws Exception {
        // A required form: consent is available and the update waits until answer() delivers the
        // success callback.
        HeldConsentInformation consent = HeldConsentInformation.install(true);
        AppPref.setIsTermsAccept(app(), true);
        AppPref.setIsStart(app(), true);
        Activity splash = launch();
        consent.answer();
        idleFor(3000);
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
        // The form is dismissed with consent once, and it is not loaded a second time for another
        // ad.
        assertTrue(consentLogged("onConsentFormDismissed: consent"));
        assertFalse("the accepted form is not loaded again for a second ad", consentLogged("onConsentFormDismissed: not consent"));
        idleFor(15000);
        assertNull(next(splash));
    }

    @Test
    public void aSplashLeftOrAlreadyGoneOnOpensNothingLater() throws Exception {
        // First case: Back, then full destruction before any timer fires. No later timer or
        // callback may open a screen.
        ActivityController<Splash_activity> left = launching();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        idleFor(15000);
        assertNull("Back while the splash shows: no screen opens afterwards", next(left.get()));

        // Second case: the answer is held past 15 s, so the fallback opens Disclosure because the
        // terms were never accepted here. The late answer then must open nothing.
        HeldConsentInformation consent = HeldConsentInformation.install(false);
        Activity splash = launch();
        idleFor(15000);
        assertEquals(DisclosureActivity.class.getName(), next(splash).getComponent().getClassName());
        consent.answer();
        idleFor(15000);
        assertNull("a consent answer after the fallback went on opens nothing", next(splash));
    }

    @Test
    public void firstHomeSeedsOnceBehindTheProgressBar() {
        // Every io task waits in the TestScheduler until triggerActions, so the test can see the
        // progress bar while seeding is pending.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        AppPref.setIsTermsAccept(app(), true);
        AppPref.setIsStart(app(), true);
        Activity splash = launch();
        idleFor(3000);
        HomeActivity home = follow(splash, HomeActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.progressBar).getVisibility());
        assertFalse(AppPref.isDefaultInserted(app()));

        // Runs the held work on the test thread, then idles the main looper so the completion
        // hides the progress bar.
        io.triggerActions();
        idleFor(0);
        assertTrue(AppPref.isDefaultInserted(app()));
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        int[] seeded = {count("BreathTrainingType"), count("BreathTrainingLevel"), count("BreathTrainingTask"),
                count("BreathTrainingLevelSub")};
        // Expected seed: 7 trainings, 3 levels, 7 tasks and 13 level rows.
        assertEquals(7, seeded[0]);
        assertEquals(3, seeded[1]);
        assertEquals(7, seeded[2]);
        assertEquals(13, seeded[3]);

        // On the next start, with the inserted flag set, no rows are added and the progress bar
        // stays hidden.
        Activity again = launch();
        idleFor(3000);
        HomeActivity second = follow(again, HomeActivity.class);
        io.triggerActions();
        idleFor(0);
        assertEquals("the next start does not seed again", View.GONE, second.findViewById(R.id.progressBar).getVisibility());
        assertEquals(seeded[0], count("BreathTrainingType"));
        assertEquals(seeded[2], count("BreathTrainingTask"));
        assertEquals(seeded[3], count("BreathTrainingLevelSub"));
    }

    @Test
    public void cardsOpenBreatheAndRelaxAndBackFromBreatheLeavesThroughTheAdRule() {
        HomeActivity home = home();
        home.findViewById(R.id.relax).performClick();
        // Relax starts the meditation music screen directly, with no ad step in between.
        assertEquals(MeditationMusicActivity.class.getName(), next(home).getComponent().getClassName());

        home.findViewById(R.id.breathe).performClick();
        MainActivity main = follow(home, MainActivity.class);
        // Back from Breathe must raise AdGlobal.adShown by one. With no ad filled, MainActivity
        // finishes straight away.
        int shown = AdGlobal.adShown;
        main.onBackPressed();
        idleFor(0);
        assertTrue("no ad filled: Back leaves at once", main.isFinishing());
        assertEquals(shown + 1, AdGlobal.adShown);
    }

    @Test
    public void menuSharesOpensProVersionSettingsFeedbackAndLinks() {
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.share);
        // Share goes through a chooser that wraps a plain-text SEND. Its text starts with the app
        // title and ends with the store page address built from the package name.
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Breathe: Stress Relief Meditation"));
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + app().getPackageName()));

        shadowOf(home).clickMenuItem(R.id.proversion);
        assertEquals(InAppPurchaseActivity.class.getName(), next(home).getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), next(home).getComponent().getClassName());

        // Feedback is a SENDTO whose selector carries a bare mailto: URI, with one recipient in
        // EXTRA_EMAIL.
        shadowOf(home).clickMenuItem(R.id.feedback);
        Intent mail = next(home);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getSelector().getData());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Privacy and terms each open their AppConstant address with ACTION_VIEW.
        shadowOf(home).clickMenuItem(R.id.nav_privacy);
        Intent privacy = next(home);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(AppConstant.PRIVACY_POLICY_URL), privacy.getData());
        shadowOf(home).clickMenuItem(R.id.nav_terms);
        assertEquals(Uri.parse(AppConstant.TERMS_OF_SERVICE_URL), next(home).getData());
    }

    @Test
    public void rateUsOpensTheStoreAtFiveStarsElseTheFeedbackFormMailsAndRecordsIt() {
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.rateUs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Setting five stars on the dialog's first RatingBar fires its listener, which opens the
        // store, closes the dialog and records the rating action.
        views(dialogView(dialog), RatingBar.class).get(0).setRating(5);
        Intent store = next(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(AppConstant.playStoreUrl), store.getData());
        assertFalse(dialog.isShowing());
        assertTrue(AppPref.IsRateUSAction(app()));

        shadowOf(home).clickMenuItem(R.id.rateUs);
        dialog = ShadowDialog.getLatestDialog();
        // At four stars this dialog opens nothing. The text goes into the first EditText, and the
        // last Button in layout order sends it.
        views(dialogView(dialog), RatingBar.class).get(0).setRating(4);
        assertNull("below five stars no store link", next(home));
        views(dialogView(dialog), EditText.class).get(0).setText("Longer sessions please");
        List<Button> buttons = views(dialogView(dialog), Button.class);
        buttons.get(buttons.size() - 1).performClick();
        Intent mail = next(home);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail body begins with the typed feedback followed by a newline.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Longer sessions please\n"));
        assertTrue(AppPref.isNeverShowRatting(app()));

        // Once feedback is recorded, Back shows a toast instead of the dialog and still sets
        // IsRateUs.
        home.onBackPressed();
        assertEquals("feedback given: Back shows no rating dialog", "Already Submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(AppPref.IsRateUs(app()));
    }

    @Test
    public void backFirstShowsTheRatingDialogAndRecordsItThenLeaves() {
        HomeActivity home = home();
        // The first Back shows the rating dialog instead of leaving, and records that it was
        // shown.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppPref.IsRateUs(app()));
        assertFalse(home.isFinishing());
        views(dialogView(dialog), RatingBar.class).get(0).setRating(4);
        // The Back dialog already opens the store at four stars, while the menu's dialog above
        // needs five.
        assertEquals("four stars reach this dialog's threshold", Uri.parse(AppConstant.playStoreUrl), next(home).getData());

        // The second Back finishes Home, because the dialog has been shown once.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
