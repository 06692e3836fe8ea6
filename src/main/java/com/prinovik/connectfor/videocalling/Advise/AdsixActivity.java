/*
 * Shows an ad screen. On creation it inflates its layout, asks for an interstitial, loads a banner
 * into one container and a native ad into another, and returns to the previous screen when the
 * back control is tapped.
 */
package com.prinovik.connectfor.videocalling.Advise;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.R;

public class AdsixActivity extends AppCompatActivity {

    /**
     * Only defers to the default back handling, so tapping the back control behaves exactly like
     * the system back key.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsix);

        InterstitialAdHelper.showInterstitial(this);
        ViewGroup adContainer = findViewById(R.id.adViewContainer);
        AdLoaderHelper.loadBannerAd(this, adContainer);

        LinearLayout facebookAdContainer1 = findViewById(R.id.native_container1);
        ImageView fallbackBanner1 = findViewById(R.id.banner1);

        // The fallback image is handed over with the container so the helper has something to show
        // there when no native ad fills the slot.
        AdLoaderHelper.loadFacebookNativeAd(this, facebookAdContainer1, fallbackBanner1);


        findViewById(R.id.backbuttoninfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

}
