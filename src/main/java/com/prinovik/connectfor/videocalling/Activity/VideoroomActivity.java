/*
 * Menu screen that requests an interstitial, a native banner and a native ad on creation. It
 * routes four image views to two screens: R.id.imgchatwithgirl and R.id.imgrvcalldating open
 * ConnectRoomActivity, while R.id.imgmeetnewpeople and R.id.imgrandomcall open VideoCallActivity.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.R;

public class VideoroomActivity extends AppCompatActivity {

    /**
     * Only defers to the default, so back closes this screen as usual.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoroom);

        // Initializes the Audience Network SDK before the ads below are requested.
        AudienceNetworkAds.initialize(this);

        // MODULE : Advertisement
        InterstitialAdHelper.showInterstitial(this);
        AdLoaderHelper.loadNativeBannerAd(this, (ViewGroup) findViewById(R.id.adView));

        LinearLayout nativeContainer = (LinearLayout) findViewById(R.id.native_container);
        ImageView nativeDefaultImage = (ImageView) findViewById(R.id.banner);
        AdLoaderHelper.loadFacebookNativeAd(this, nativeContainer, nativeDefaultImage);

        // Each tap starts a new ConnectRoomActivity; this screen is not finished, so it stays in
        // the back stack.
        findViewById(R.id.imgchatwithgirl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ConnectRoomActivity.class));
            }
        });
        findViewById(R.id.imgmeetnewpeople).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), VideoCallActivity.class));
            }
        });


        findViewById(R.id.imgrvcalldating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ConnectRoomActivity.class));
            }
        });
        findViewById(R.id.imgrandomcall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), VideoCallActivity.class));
            }
        });

    }

}
