/*
 * Tests reach the ad-free purchase screen and the settings screen through Home's options menu,
 * calling the menu handler with a fake item instead of tapping an inflated menu. Billing outcomes
 * are fed straight into onPurchasesUpdated with hand-built results and purchases. Each outcome is
 * checked through the stored ad-free flag, which cards stay visible, and the latest alert dialog.
 * After a buy, the first test starts the splash screen from the launcher intent to check the paid
 * start-up path and Home's menu.
 */
package com.ixlevex.breathe.meditation.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.InAppPurchaseActivity;
import com.ixlevex.breathe.meditation.Activity.SettingsActivity;
import com.ixlevex.breathe.meditation.Activity.Splash_activity;
import com.ixlevex.breathe.meditation.AppTest;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** J09 ad-free purchase and J10 settings, reached from Home's menu. */
public class PurchaseTest extends AppTest {

    /**
     * Only the response code is set; the debug message keeps the builder's default.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** A purchase as only test code makes it: the billing stand-in never sells. */
    private static Purchase purchase(int state, boolean acknowledged) throws Exception {
        // JSON fields the Purchase parser reads, with an empty signature; the tests pass state 0
        // for a completed buy and 4 for a pending one.
        return new Purchase("{\"productId\":\"breath_adsfree\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"t\",\"acknowledged\":" + acknowledged + "}", "");
    }

    private InAppPurchaseActivity openPro(HomeActivity home) {
        // Handled as if the pro-version item were tapped; the started purchase screen is then
        // taken and given time to load its price.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.proversion));
        InAppPurchaseActivity pro = follow(home, InAppPurchaseActivity.class);
        idleFor(100);
        return pro;
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void proVersionShowsPriceCancelLeavesUnpaidPurchaseMakesAdFree() throws Exception {
        HomeActivity home = startHome();
        InAppPurchaseActivity pro = openPro(home);
        assertEquals("$1.99", ((TextView) pro.findViewById(R.id.textPrice)).getText().toString());
        assertTrue(shown(pro, R.id.cardPrice) && shown(pro, R.id.cardBuyPlan));

        // With nothing sold, the tap shows no toast, grants nothing and leaves the buy card in
        // place.
        pro.findViewById(R.id.cardBuyPlan).performClick();
        idleFor(100);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(AppPref.getIsAdfree(app()));
        assertTrue(shown(pro, R.id.cardBuyPlan));

        // An OK result with a completed, unacknowledged purchase sets the flag, hides both cards
        // and shows the restart dialog.
        pro.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase(0, false)));
        idleFor(100);
        assertTrue(AppPref.getIsAdfree(app()));
        assertFalse(shown(pro, R.id.cardPrice) || shown(pro, R.id.cardBuyPlan));
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restart.isShowing());
        assertTrue(shadowOf(restart).getMessage().toString().startsWith("Purchased Successfully Done."));

        // From now on Splash waits 3 s and runs no consent or ad path (no 15 s fallback timer
        // left behind), and Home's menu hides the settings entry.
        idleFor(15_000);
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        // The app's own launcher intent, so the splash starts as it would from the home screen.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(Splash_activity.class, launch).setup().get();
        // At 2.5 s nothing has been started yet; by 3 s Home has been, and the main looper has
        // nothing left to run.
        idleFor(2500);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(500);
        // Duration.ZERO here means no delayed task is queued, so no timer outlives the splash.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        HomeActivity paidHome = follow(splash, HomeActivity.class);
        RoboMenu menu = new RoboMenu(paidHome);
        // Building the menu on a RoboMenu lets the test read item visibility without showing the
        // menu.
        paidHome.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.settings).isVisible());
    }

    /** The purchase rules: pending buys nothing, an owned item restores ad-free, a cancel changes nothing. */
    @Test
    public void purchaseRules() throws Exception {
        InAppPurchaseActivity pro = openPro(startHome());
        // A pending purchase followed by a cancel with a null list: the flag stays off, the buy
        // card stays and no dialog appears.
        pro.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase(4, false)));
        pro.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        idleFor(100);
        assertFalse(AppPref.getIsAdfree(app()));
        assertTrue(shown(pro, R.id.cardBuyPlan));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Already owned restores the flag even though no purchase list comes with it.
        pro.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        idleFor(100);
        assertTrue(AppPref.getIsAdfree(app()));
        assertFalse(shown(pro, R.id.cardBuyPlan));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The toolbar's back arrow leaves the screen.
        shadowOf(pro).clickMenuItem(android.R.id.home);
        assertTrue(pro.isFinishing());
    }

    @Test
    public void settingsFromHomeMenuReshowsConsentForm() {
        HomeActivity home = startHome();
        RoboMenu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        // Before any purchase the settings entry is visible.
        assertTrue(menu.findItem(R.id.settings).isVisible());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        SettingsActivity settings = follow(home, SettingsActivity.class);
        assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());

        settings.findViewById(R.id.llConsent).performClick();
        // The tap only posts work to the main looper; that work has not run yet.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        idleFor(100);
        // Once the posted work runs, no toast has been shown.
        assertNull(ShadowToast.getLatestToast());

        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
