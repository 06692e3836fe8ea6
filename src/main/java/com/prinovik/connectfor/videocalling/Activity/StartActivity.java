/*
 * Home screen. On creation it shows an interstitial and fills two layout slots with a native
 * banner and a native ad. Start leads to Ayu, and Share opens DialogUtils.showShareDialog. Back
 * asks DialogUtils for an exit dialog, and if that throws, it closes the task and ends the
 * process.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.R;
import com.prinovik.connectfor.videocalling.c.DialogUtils;

public class StartActivity extends AppCompatActivity {



    /**
     * Back opens DialogUtils' exit dialog, and any exception from it falls through to a hard exit.
     */
    @Override
    public void onBackPressed() {
        try {
            DialogUtils.showExitDialog(this);
        } catch (Exception e) {
            // finishAffinity needs API 16, hence the version check. System.exit(0) runs on every
            // SDK level either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity(); // Close all activities and exit the app
            }
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);

        AudienceNetworkAds.initialize(this);
        InterstitialAdHelper.showInterstitial(this);

        AdLoaderHelper.loadNativeBannerAd(this, (ViewGroup) findViewById(R.id.BannnerCon));
        AdLoaderHelper.loadFacebookNativeAd(this, findViewById(R.id.native_container), (ImageView) findViewById(R.id.banner));

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Ayu without finishing this screen, so back from Ayu returns here.
                startActivity(new Intent(getApplicationContext(), Ayu.class));
            }
        });
        findViewById(R.id.Share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showShareDialog(StartActivity.this);
            }
        });
    }

  }
