/*
 * Shows the age screen. On creation it initializes the Audience Network SDK. It then either opens
 * a custom tab or shows an interstitial, depending on the remote flag AppConfig.directStatus. Next
 * it fills two layout slots with a native banner and a native ad, and sets up the Next button. A
 * static field exposes the live instance from onCreate until onDestroy.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.AddClass.AppConfig;
import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.Advise.VideoGuideActivity;
import com.prinovik.connectfor.videocalling.R;

/**
 * Age screen reached from StartActivity; the Next button leads on to the guide, VideoGuideActivity.
 */
public class Ayu extends AppCompatActivity {
    TextView nextButton;
    public static Ayu instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Ayu.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The static field holds the most recent instance so other code can reach it, until
        // onDestroy clears it.
        instance = this;

        AudienceNetworkAds.initialize(this);
        // SplashActivity fills directStatus from the Firebase node "dierctstatus". Only the exact
        // string "1" opens the custom tab. Any other value shows the interstitial, including the
        // string "null" that a missing node produces.
        if (AppConfig.directStatus.equals("1")){
            InterstitialAdHelper.openCustomTab(this);
        }
        else {
            InterstitialAdHelper.showInterstitial(this);
        }

        // Both ad loads run after the interstitial or custom tab call, against views from
        // activity_age.
        AdLoaderHelper.loadNativeBannerAd(this, (ViewGroup) findViewById(R.id.BannerView));
        AdLoaderHelper.loadFacebookNativeAd(this, findViewById(R.id.native_container), (ImageView) findViewById(R.id.banner));



        // The click starts VideoGuideActivity without finishing this screen, so back returns here.
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Ayu.this.startActivity(new Intent(Ayu.this, VideoGuideActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only while it still points to this object. A newer Ayu that
        // replaced it before this one was destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
