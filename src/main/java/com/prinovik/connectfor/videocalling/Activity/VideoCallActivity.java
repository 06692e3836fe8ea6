/*
 * Shows a connecting screen: a random room count between 1100 and 5000 that wobbles every five
 * seconds, a five-second "Connecting in" countdown, a ripple animation and a native ad. Tapping
 * either the call button or the center image shows a loading dialog for 1.8 seconds and at once
 * starts Video with a URL in the "Random" extra. The URL is built from AppConfig.videoBaseUrl.
 * When AppConfig.videoStatus is "1", it is one of twenty fixed file names; otherwise it is a
 * number from 1 to 120 chosen by generateRandomValue. Camera and storage permissions are requested
 * at the end of onCreate, and the result is checked in onRequestPermissionsResult.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.AddClass.AppConfig;
import com.prinovik.connectfor.videocalling.R;
import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class VideoCallActivity extends AppCompatActivity {


    ImageView centerImage;
    TextView roomCountText;
    TextView connectText;
    TextView connectingText;
    TextView makeCallButton;



    RippleBackground ripple;
    /**
     * Handler bound to the creating thread's looper that carries the looping counter runnables;
     * onDestroy clears it so the loop stops with the activity.
     */
    Handler counterHandler = new Handler();

/**
 * Bounds used by generateRandomValue, which assigns them on each call.
 */
public static  int minRandomValue;
public static  int maxRandomValue;

    /**
     * Last number drawn by generateRandomValue; the click handlers read it right after calling it
     * to build the URL.
     */
    public static int randomValue;

    /**
     * The bound is (120 - 1) + 1 = 120, shifted by the minimum, so randomValue falls in 1..120 and
     * becomes the file name in the URL. These are static fields, so the last value is shared across instances.
     */
    public void generateRandomValue() {
        minRandomValue = 1;
        maxRandomValue = 120;
        // Initializing the Random class
        Random random = new Random();
        // generate random value from minRandomValue to maxRandomValue.
        randomValue = random.nextInt((maxRandomValue - minRandomValue) + 1) + minRandomValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);

        // For full screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // For full screen mode
        AudienceNetworkAds.initialize(this);

        // MODULE : Advertisement
        LinearLayout nativeContainer = (LinearLayout) findViewById(R.id.native_container);
        ImageView nativeDefaultImage = (ImageView) findViewById(R.id.banner);
        AdLoaderHelper.loadFacebookNativeAd(this, nativeContainer, nativeDefaultImage);

        centerImage = findViewById(R.id.centerImage);

        roomCountText = findViewById(R.id.txtRoomActiveCount);
        connectText = findViewById(R.id.txtConnect);
        connectingText = findViewById(R.id.txtConnect1);
        makeCallButton = findViewById(R.id.imgBtnMakeCall);
        ripple = findViewById(R.id.content1);

        int min = 1100;
        int max = 5000;
        Random random = new Random();
        // nextInt(5000 - 1100 + 1) = nextInt(3901) gives 0..3900, and adding 1100 puts the count
        // in 1100..5000.
        int randomNumberCount = random.nextInt(max - min + 1) + min;

        roomCountText.setVisibility(View.VISIBLE);
        roomCountText.setText(randomNumberCount + "");
        // Starts the loop that keeps animating the count around this starting value.
        animateCounter(roomCountText, randomNumberCount);

        // Counts down five seconds in one-second ticks; the text shows whole seconds left by
        // integer division, so 3990 ms shows 3. onFinish does nothing, so the last tick's text
        // stays.
        new CountDownTimer(5 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                connectingText.setText("Connecting in " + millisUntilFinished / 1000);
            }

            public void onFinish() {

            }
        }.start();

        // Shows the loading dialog, schedules its dismissal after 1800 ms, and starts Video right
        // away without waiting for the dialog to close.
        makeCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(VideoCallActivity.this, R.style.Transparent);
                dialog.setContentView(R.layout.loaddata);
                dialog.setCancelable(true);
                dialog.show();

                Handler handler  = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 1800);

                // Throws NumberFormatException if AppConfig.videoCount is not a decimal
                // integer, before any video is chosen.
                Integer.parseInt(AppConfig.videoCount);
                if (AppConfig.videoStatus.equals("1")) {
                    Random rand = new Random();
                    // Index 0..19 matches the twenty entries of videoURLs, so every entry can be
                    // picked.
                    int random = rand.nextInt(20);

                    final String[] videoURLs = {AppConfig.videoBaseUrl + "/1.mp4",
                            AppConfig.videoBaseUrl + "/3.mp4",
                            AppConfig.videoBaseUrl + "/4.mp4",
                            AppConfig.videoBaseUrl + "/5.mp4",
                            AppConfig.videoBaseUrl + "/11.mp4",
                            AppConfig.videoBaseUrl + "/13.mp4",
                            AppConfig.videoBaseUrl + "/16.mp4",
                            AppConfig.videoBaseUrl + "/19.mp4",
                            AppConfig.videoBaseUrl + "/25.mp4",
                            AppConfig.videoBaseUrl + "/27.mp4",
                            AppConfig.videoBaseUrl + "/32.mp4",
                            AppConfig.videoBaseUrl + "/37.mp4",
                            AppConfig.videoBaseUrl + "/51.mp4",
                            AppConfig.videoBaseUrl + "/54.mp4",
                            AppConfig.videoBaseUrl + "/56.mp4",
                            AppConfig.videoBaseUrl + "/63.mp4",
                            AppConfig.videoBaseUrl + "/67.mp4",
                            AppConfig.videoBaseUrl + "/69.mp4",
                            AppConfig.videoBaseUrl + "/87.mp4",
                            AppConfig.videoBaseUrl + "/19.mp4"};

                    // Video reads its URL from the extra key "Random".
                    Intent intent = new Intent(VideoCallActivity.this, Video.class);
                    intent.putExtra("Random", videoURLs[random]);
                    Log.e("----videourl", "-------mArrayListModelVideo.get(random).getVideo()"+videoURLs[random]);

                    startActivity(intent);

                } else {
                    // generateRandomValue writes the shared static randomValue, which the next
                    // line reads.
                    generateRandomValue();
                    String videourl = AppConfig.videoBaseUrl + "/"+randomValue+".mp4";
                    Intent  intent = new Intent(VideoCallActivity.this, Video.class);
                    intent.putExtra("Random", videourl);
                    Log.e("----videourl", "-------mArrayListModelVideo.get(random).getVideo()"+videourl);
                    startActivity(intent);
                }
            }
        });

        // Same flow as the call button: a loading dialog, then Video with a URL chosen the same
        // way.
        centerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(VideoCallActivity.this, R.style.Transparent);
                dialog.setContentView(R.layout.loaddata);
                dialog.setCancelable(true);
                dialog.show();

                Handler handler  = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 1800);

                Integer.parseInt(AppConfig.videoCount);
                if (AppConfig.videoStatus.equals("1")) {
                    Random rand = new Random();
                    int random = rand.nextInt(20);

                    final String[] videoURLs = {AppConfig.videoBaseUrl + "/1.mp4",
                            AppConfig.videoBaseUrl + "/3.mp4",
                            AppConfig.videoBaseUrl + "/4.mp4",
                            AppConfig.videoBaseUrl + "/5.mp4",
                            AppConfig.videoBaseUrl + "/11.mp4",
                            AppConfig.videoBaseUrl + "/13.mp4",
                            AppConfig.videoBaseUrl + "/16.mp4",
                            AppConfig.videoBaseUrl + "/19.mp4",
                            AppConfig.videoBaseUrl + "/25.mp4",
                            AppConfig.videoBaseUrl + "/27.mp4",
                            AppConfig.videoBaseUrl + "/32.mp4",
                            AppConfig.videoBaseUrl + "/37.mp4",
                            AppConfig.videoBaseUrl + "/51.mp4",
                            AppConfig.videoBaseUrl + "/54.mp4",
                            AppConfig.videoBaseUrl + "/56.mp4",
                            AppConfig.videoBaseUrl + "/63.mp4",
                            AppConfig.videoBaseUrl + "/67.mp4",
                            AppConfig.videoBaseUrl + "/69.mp4",
                            AppConfig.videoBaseUrl + "/87.mp4",
                            AppConfig.videoBaseUrl + "/19.mp4"};

                    Intent intent = new Intent(VideoCallActivity.this, Video.class);
                    intent.putExtra("Random", videoURLs[random]);
                    Log.e("----videourl", "-------mArrayListModelVideo.get(random).getVideo()"+videoURLs[random]);

                    startActivity(intent);

                } else {
                    generateRandomValue();
                    String videourl = AppConfig.videoBaseUrl + "/"+randomValue+".mp4";
                    Intent  intent = new Intent(VideoCallActivity.this, Video.class);
                    intent.putExtra("Random", videourl);
                    Log.e("----videourl", "-------mArrayListModelVideo.get(random).getVideo()"+videourl);
                    startActivity(intent);
                }
            }
        });
        ripple.startRippleAnimation();

        // Requests whichever of camera and storage is still missing; the user's answer arrives in
        // onRequestPermissionsResult.
        checkAndRequestPermissions();
    }

    /**
     * Schedules one runnable five seconds ahead. It animates the text over two seconds from val to
     * val plus or minus a random 11..50, then calls this method again, so one step is pending at a
     * time. Each step starts from the same val, so the shown number swings around the starting
     * count instead of drifting. Example: with val 3000, an even diff of 24 animates 3000 to 2976,
     * and an odd diff of 37 animates 3000 to 3037.
     */
    public void animateCounter(TextView tv, int val) {
        final int value = val;
        final TextView textView = tv;
        // will run again and again to loop animation, until onDestroy removes it
        counterHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int diff = new Random().nextInt(40) + 11; // 11..50, so diff is never zero
                ValueAnimator valueAnimator;
                if (diff % 2 == 0) {
                    valueAnimator = ValueAnimator.ofInt(value, value - diff);
                } else {
                    valueAnimator = ValueAnimator.ofInt(value, value + diff);
                }
                valueAnimator.setDuration(2000);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        textView.setText(animation.getAnimatedValue().toString());
                    }
                });
                valueAnimator.start();
                // let's run animation again
                animateCounter(textView, value);
            }
        }, 5000); // 5 seconds interval
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, which stops the counter loop so
        // it no longer updates the text after destroy.
        counterHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Collects the storage and camera permissions not yet granted and requests them together with
     * request code 4, returning false in that case. It returns true only when both are already
     * granted and nothing is requested.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 4);
            return false;
        }
        return true;
    }

    /**
     * Handles request code 4. Both permissions are first set to granted, so one that was not part
     * of the request, because it was already granted, does not count as denied; the delivered
     * results then overwrite them. An empty grantResults, as when the request is interrupted,
     * skips all checks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 4:
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // all permissions granted
                    } else {
                        // The toast sending the user to settings appears only when neither
                        // permission calls for a rationale; if either does, the denial passes
                        // silently.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
        }
    }

}
