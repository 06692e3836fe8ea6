/*
 * A static slot holds the one interstitial: loadFacebookInterstitial fills it, and
 * showInterstitial shows it only when it is ready and then at once loads its replacement;
 * openCustomTab opens AppConfig.qurekaUrl in a Custom Tab.
 */
package com.prinovik.connectfor.videocalling.AddClass;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.ads.InterstitialAd;

/**
 * One interstitial at a time: loaded ahead, shown when a screen asks, then replaced by the next.
 */
public class InterstitialAdHelper {
    private static InterstitialAd interstitialAd;

    public static void loadFacebookInterstitial(Context context) {
        // Application context, because the ad sits in a static field that outlives any screen.
        interstitialAd = new InterstitialAd(context.getApplicationContext(), AppConfig.fbInterstitial);
        interstitialAd.loadAd();
    }

    public static void showInterstitial(Activity activity) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            loadFacebookInterstitial(activity);
        }
    }

    public static void openCustomTab(Activity activity) {
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(AppConfig.qurekaUrl));
    }
}
