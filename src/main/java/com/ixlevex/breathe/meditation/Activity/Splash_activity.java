/*
 * Shows the launch screen, then moves on to the disclosure, intro or home screen. Ad-free users
 * leave after a fixed 3-second timer. For others, a 15-second timer runs while the consent status
 * is requested, a consent form is shown when required, and an interstitial ad is loaded and shown.
 * The Ad_Show flag is shared by the timers and the ad callbacks: the timers open the next screen
 * only while it is true, and showing the form or the ad clears it so that the user's own dismissal
 * decides when to go on. The consent request must come first, since loadForm reads the
 * consentInformation it sets.
 */
package com.ixlevex.breathe.meditation.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.Utils.AppPref;

public class Splash_activity extends AppCompatActivity {


    /**
     * Kept only after a load succeeds; its content callback is attached before it is shown.
     */
    private InterstitialAd interstitialAd;
    public static boolean isRated;
    private ConsentForm consentForm;
    /**
     * True means a timer may still open the next screen. It is cleared while the consent form or
     * ad is on screen and by openMainActivity, and set again each time an ad load starts.
     */
    boolean Ad_Show = true;
    Context context;
    /**
     * Created with the activity, so its posted runnables run on the thread that made it; onDestroy
     * clears them.
     */
    private final Handler handler = new Handler();

    /**
     * Each new splash instance resets the static rating flag and the shared ad counter to their
     * starting values.
     */
    public Splash_activity() {
        isRated = false;
        AdGlobal.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_activity);

        context = Splash_activity.this;

        // Ad-free users get a 3-second pause and no consent or ad. Otherwise the 15-second timer
        // is the fallback that opens the next screen if neither a form nor an ad holds it back.
        if (AppPref.getIsAdfree(this)) {
            handler.postDelayed(new DelayedOpenRunnable(), 3000);
        } else {
            handler.postDelayed(new DelayedOpenRunnable(), 15000);
            requestConsentInfoUpdate();

        }
    }

    /**
     * Fires once after its delay and does nothing when a form or ad has cleared Ad_Show, since
     * their own callbacks then move on.
     */
    class DelayedOpenRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) openMainActivity();
        }
    }

    private void openMainActivity() {
        try {
            // Cleared first so that a timer still pending does nothing once this has run.
            Ad_Show = false;
            // Until terms are accepted, every launch goes to the disclosure screen instead.
            if (AppPref.IsTermsAccept(this)) {
                intentAcitivity();
            } else {
                startActivity(new Intent(this, DisclosureActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void intentAcitivity() {
        // isStart is set when the intro is finished or skipped, so the intro shows until the user
        // leaves it once and later launches go straight home.
        if (AppPref.isStart(this)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, StartScreenActivity.class));
            finish();
        }
    }

    /**
     * Loads the consent form and then either shows it or goes on to the ad. Needs the
     * consentInformation set by requestConsentInfoUpdate.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        Splash_activity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // Holds back the 15-second timer so the splash does not close under
                            // the form.
                            Ad_Show = false;
                            consentForm.show(Splash_activity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(@Nullable FormError formError) {

                                    // Consent given: go on to the ad, whose load sets Ad_Show
                                    // again.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        loadInterstitialAd();
                                        return;
                                    }
                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    // Runs after every dismissal without consent. The reload checks
                                    // the status again, and while it is still REQUIRED the form is
                                    // shown again.
                                    loadForm();
                                }
                            });
                        } else {
                            // Any status other than REQUIRED skips the form and goes straight to
                            // the ad.
                            loadInterstitialAd();

                            Log.d("CONSENT", "onConsentFormDismissed: not consent");
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        // A form that cannot load does not block the launch; the ad is tried
                        // anyway.
                        loadInterstitialAd();
                    }
                }
        );
    }


    /**
     * Set by requestConsentInfoUpdate and read by the callbacks in loadForm.
     */
    ConsentInformation consentInformation;

    public void requestConsentInfoUpdate() {
        // Requests are sent as not tagged for users under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();


        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // A form is loaded only when one is available; otherwise, and also when the
                    // update fails, the ad follows directly.
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");

                        loadInterstitialAd();
                    }

                },
                (FormError error) -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + error);
                    loadInterstitialAd();
                }
        );
    }

    public void loadInterstitialAd() {
        // A consent answer that comes after the splash has gone on, or was left, asks for no ad.
        if (isFinishing()) return;
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Re-arms the timer fallback and lets onAdLoaded show the ad.
            Ad_Show = true;
            InterstitialAd.load(this, AdGlobal.AD_Full, adRequest, new AdLoadCallback());

        } catch (Exception r) {
            // If the request cannot be built or started, the next screen opens at once.
            openMainActivity();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash cancels its pending timers, so none opens a screen afterwards.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Receives the result of the load started in loadInterstitialAd.
     */
    class AdLoadCallback extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {


            // Both a failed show and the user closing the ad lead to the next screen.
            final FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            openMainActivity();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            openMainActivity();
                        }


                    };

            Splash_activity.this.interstitialAd = interstitialAd;
            Splash_activity.this.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

            // The ad is shown only if nothing else has moved on yet. Clearing Ad_Show first stops
            // a pending timer from opening a screen under the ad.
            if (Splash_activity.this.interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    Splash_activity.this.interstitialAd.show(Splash_activity.this);
                } catch (Exception r) {
                    openMainActivity();
                }
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // A failed load waits 3 seconds, then opens the next screen only if nothing else has
            // already done so.
            handler.postDelayed(new RetryOpenRunnable(), 3000);
        }

        class RetryOpenRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) openMainActivity();
            }
        }
    }


}
