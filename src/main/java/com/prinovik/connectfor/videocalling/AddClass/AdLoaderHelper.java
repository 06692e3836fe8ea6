/*
 * Each method builds one Audience Network ad from a placement id read out of AppConfig at the
 * moment of the call, then starts its load. The plain banner goes into its container straight away
 * and fills in when the ad arrives. Both native kinds add a rendered view only from onAdLoaded, so
 * a failed load, whose onError does nothing, leaves the container untouched. Every call makes a
 * new ad object, so calling twice on one container can add two views.
 */
package com.prinovik.connectfor.videocalling.AddClass;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Loads Audience Network ads under the placement ids in AppConfig and shows each loaded ad in the
 * container it is given.
 */
public class AdLoaderHelper {

    public static void loadBannerAd(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity, AppConfig.fbBanner, AdSize.BANNER_HEIGHT_50);
        // Added before loadAd, so the banner holds its place in the layout while it loads.
        container.addView(adView);
        adView.loadAd();
    }

    public static void loadNativeBannerAd(final Activity activity, final ViewGroup container) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AppConfig.fbNativeBanner);
        nativeBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rendered in the 100-high native banner style and added only once the ad has
                // loaded.
                container.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * The fallback image stays shown while no ad has loaded, and is hidden when one has.
     */
    public static void loadFacebookNativeAd(final Context context, final LinearLayout container, final ImageView fallbackImage) {
        final NativeAd nativeAd = new NativeAd(context, AppConfig.fbNative);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fallbackImage.setVisibility(View.GONE);
                container.addView(NativeAdView.render(context, nativeAd));
            }
        });
        nativeAd.loadAd();
    }
}
