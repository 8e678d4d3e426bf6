package com.ixlevex.breathe.meditation.Utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.breathe.meditation.R;

/**
 * Ad settings and the shared banner and native-ad helpers. adCount counts the interstitials shown
 * since the splash, adLimit caps their preloading, and adShown counts the back presses that could
 * show one.
 */
public class AdGlobal {

    public static String AD_Banner = "ca-app-pub-3940256099942544/6300978111";
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Native = "ca-app-pub-3940256099942544/2247696110";

    public static int adCount = 0;
    public static int adLimit = 3;
    public static int adShown = 0;

    /**
     * Ad-free users get the banner area hidden. Otherwise the shimmer shows while a banner loads into
     * bannerView; the whole area is hidden when no ad comes.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        if (AppPref.getIsAdfree(activity)) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        frmMainBannerView.setVisibility(View.VISIBLE);
        frmShimmer.setVisibility(View.VISIBLE);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_Banner);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        bannerView.removeAllViews();
        bannerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the ad_admob_native_large layout with the ad's headline, body, call to action and icon.
     * Assets the ad lacks are hidden.
     */
    public static void populateLarge(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    private static void setText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
