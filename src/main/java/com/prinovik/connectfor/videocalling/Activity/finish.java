/*
 * Shows a five-second countdown, after which a tappable center image replaces the timer and opens
 * ConnectRoomActivity. Back is ignored until the countdown ends, which timerFinished records once
 * the timer finishes. An interstitial, a native banner and a native ad are requested on creation.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.R;

public class finish extends AppCompatActivity implements View.OnClickListener{

    TextView timerText;

    ImageView centerImage;

    /**
     * False until the countdown's onFinish; onBackPressed reads it to decide whether back may
     * close the screen. It is boxed, so the constructor sets it before anything unboxes it.
     */
    Boolean timerFinished;

    Handler mHandler ;

    public finish(){
        this.timerFinished = false;
        this.mHandler = new Handler();
    }

    /**
     * Must run after setContentView, since it looks up views in that layout; the activity itself
     * is the click listener for centerImage.
     */
    private void initViews(){
        this.timerText = findViewById(R.id.timer_txt);

        this.centerImage = findViewById(R.id.centerImage);
        this.centerImage.setOnClickListener(this);
    }

    /**
     * Back presses during the countdown are swallowed; after it, back behaves as usual.
     */
    public void onBackPressed(){
        if(this.timerFinished){
            super.onBackPressed();
        }
    }

    /**
     * Only clicks on centerImage are handled; any other view passed in is ignored.
     */
    public void onClick(View view){
        if (view.getId() == R.id.centerImage){
            startActivity(new Intent(this, ConnectRoomActivity.class));
        }
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.finish);

        initViews();
        InterstitialAdHelper.showInterstitial(this);
        AdLoaderHelper.loadNativeBannerAd(this, (ViewGroup) findViewById(R.id.BannerView));
        LinearLayout nativeContainer = (LinearLayout) findViewById(R.id.native_container);
        ImageView nativeDefaultImage = (ImageView) findViewById(R.id.banner);
        AdLoaderHelper.loadFacebookNativeAd(this, nativeContainer, nativeDefaultImage);

        // INFO: Timer 5 seconds count down
        new CountDownTimer(5000, 1000 * 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
                finish.this.timerFinished = false;
                finish.this.timerText.setText((millisUntilFinished / 1000) + "");
            }

            @Override
            public void onFinish() {
                // Enables back, then hides the timer and shows centerImage; "00:00" is set just
                // before the timer view is hidden.
                finish.this.timerFinished = true;
                finish.this.timerText.setText("00:00");
                finish.this.timerText.setVisibility(View.GONE);
                finish.this.centerImage.setVisibility(View.VISIBLE);
            }
        }.start();
    }
}
