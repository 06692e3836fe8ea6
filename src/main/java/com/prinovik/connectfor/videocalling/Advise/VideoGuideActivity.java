/*
 * Guide screen that links to the app's other screens and shows ads. onCreate first binds the four
 * image buttons, then asks for an interstitial, a banner and two native ads, each native slot with
 * its own fallback image. Two blinking text links and the four buttons each start one activity.
 * The text links and firstButton and secondButton cover the same two targets as each other.
 * thirdButton opens the ad screen and fourthButton opens the activity named finish. Every launch
 * uses the application context and leaves this screen on the back stack.
 */
package com.prinovik.connectfor.videocalling.Advise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.Activity.CountryListActivity;
import com.prinovik.connectfor.videocalling.Activity.VideoroomActivity;
import com.prinovik.connectfor.videocalling.Activity.finish;
import com.prinovik.connectfor.videocalling.R;

public class VideoGuideActivity extends AppCompatActivity {
    TextView joinLiveText;
    TextView joinVideoText;
    /**
     * The button names do not follow the ids: secondButton is btn4, thirdButton is btn2 and
     * fourthButton is btn3. Check the id, not the name, before changing what a button opens.
     */
    ImageView firstButton, secondButton,thirdButton,fourthButton;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_guide);


         firstButton = findViewById(R.id.btn1); // Find the first button by its id
        // The name says second, but this is the view with id btn4.
        secondButton = findViewById(R.id.btn4); // Find the second button by its id
        thirdButton = findViewById(R.id.btn2); // Find the third button by its id
         fourthButton = findViewById(R.id.btn3);


        // These ad calls run after the buttons are bound and before the text links are set up, so
        // the buttons are ready whatever the ad helpers do.
        InterstitialAdHelper.showInterstitial(this);
        ViewGroup adContainer = findViewById(R.id.adViewContainer);
        AdLoaderHelper.loadBannerAd(this, adContainer);

        LinearLayout facebookAdContainer1 = findViewById(R.id.native_container1);
        ImageView fallbackBanner1 = findViewById(R.id.banner1);

        AdLoaderHelper.loadFacebookNativeAd(this, facebookAdContainer1, fallbackBanner1);

        // The second native slot gets its own container and fallback, separate from the first, so
        // each slot falls back on its own.
        LinearLayout facebookAdContainer2 = findViewById(R.id.native_container2);
        ImageView fallbackBanner2 = findViewById(R.id.banner2);
        AdLoaderHelper.loadFacebookNativeAd(this, facebookAdContainer2, fallbackBanner2);



        joinLiveText = findViewById(R.id.txtjoinLive);
        joinVideoText = findViewById(R.id.txtjoinVideo);

        // Load the blink animation
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);

        // Start the animation on the TextViews
        joinLiveText.startAnimation(blinkAnimation);
        // One Animation object drives both views, so the two links blink in step.
        joinVideoText.startAnimation(blinkAnimation);

        // This text and secondButton both open CountryListActivity, while joinVideoText
        // and firstButton both open VideoroomActivity.
        joinLiveText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CountryListActivity.class);
                startActivity(intent);
            }
        });

        joinVideoText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), VideoroomActivity.class);
                startActivity(intent);
            }
        });

        // Same target as joinVideoText, so either control opens the video room.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), VideoroomActivity.class);
                startActivity(intent);

            }
        });
        // Same target as joinLiveText, so either control opens the country list.
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CountryListActivity.class);
                startActivity(intent);

            }
        });

        // The only control here that opens the ad screen.
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AdsixActivity.class);
                startActivity(intent);

            }
        });
        // Starts the activity class named finish. This screen itself is not closed.
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), finish.class);
                startActivity(intent);

            }
        });

    }
}
