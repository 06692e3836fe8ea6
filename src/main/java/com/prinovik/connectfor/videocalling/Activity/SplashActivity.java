/*
 * Starts the app. It initializes Audience Network and begins loading a Facebook interstitial. It
 * then initializes Firebase and attaches one value listener per Realtime Database node. Each
 * listener copies its node's value as a string into a static AppConfig field, which later screens
 * read for ad unit IDs, URLs and flags. On each resume with a connection, a background thread
 * waits four seconds, then opens StartActivity and finishes this screen. onPause interrupts that
 * thread, and without a connection the screen only shows a toast.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.prinovik.connectfor.videocalling.AddClass.AppConfig;
import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.AddClass.NetworkChecker;
import com.prinovik.connectfor.videocalling.R;

public class SplashActivity extends AppCompatActivity
{
    DatabaseReference databaseReference;
    public static Boolean splashDone = false;
    /**
     * Created in onCreate. onResume always runs after onCreate, so it is set by the time it is
     * used there.
     */
    NetworkChecker networkChecker;
    /**
     * Holds the latest delay thread so onPause can interrupt it. It stays null until the first
     * resume with a connection.
     */
    Thread thread;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice(AppConfig.testDeviceId);
        // Starts the interstitial load here, ahead of the screens that call
        // InterstitialAdHelper.showInterstitial.
        InterstitialAdHelper.loadFacebookInterstitial(this);
        networkChecker = new NetworkChecker(SplashActivity.this);

        // The default FirebaseApp must exist before FirebaseDatabase.getInstance is called on the
        // next line.
        FirebaseApp.initializeApp(this);
        databaseReference = FirebaseDatabase.getInstance().getReference();
        // Every listener below follows one pattern. addValueEventListener delivers the node's
        // current value once and again on each later change, and none is ever removed.
        // String.valueOf turns a missing node's null into the string "null", so these fields never
        // receive a null. onCancelled is empty, so a refused read leaves the field unchanged.
        databaseReference.child("FB_BANNER").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.fbBanner = String.valueOf(snapshot.getValue());
                Log.e("---","------url"+AppConfig.fbBanner);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // AdMob unit IDs come next: this banner, then the native banner, interstitial and app
        // open, each into its own AppConfig field.
        databaseReference.child("ADMOB_BANNER").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.admobBanner = String.valueOf(snapshot.getValue());
                Log.e("---","------ADMOB_BANNER"+AppConfig.admobBanner);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("ADMOB_NativeBanner").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.admobNativeBanner = String.valueOf(snapshot.getValue());
                Log.e("---","------ADMOB_NativeBanner"+AppConfig.admobNativeBanner);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("ADMOB_Interstitial").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.admobInterstitial = String.valueOf(snapshot.getValue());
                Log.e("---","------ADMOB_Interstitial"+AppConfig.admobInterstitial);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("ADMOB_appopen").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.admobAppOpen = String.valueOf(snapshot.getValue());
                Log.e("---","------ADMOB_appopen"+AppConfig.admobAppOpen);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // ConnectRoomActivity compares AppConfig.videoStatus with "1" to choose between its fixed
        // 20-file list and a number from 1 to 120.
        databaseReference.child("videostatus").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.videoStatus = String.valueOf(snapshot.getValue());
                Log.e("---","------videostatus"+AppConfig.videoStatus);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // Facebook placement IDs follow: interstitial, native banner, native and medium rectangle.
        databaseReference.child("FB_Interstitial").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.fbInterstitial = String.valueOf(snapshot.getValue());
                Log.e("---","------FB_Interstitial"+AppConfig.fbInterstitial);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("FB_NativeBanner").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.fbNativeBanner = String.valueOf(snapshot.getValue());
                Log.e("---","------FB_NativeBanner"+AppConfig.fbNativeBanner);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("FB_Native").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.fbNative = String.valueOf(snapshot.getValue());
                Log.e("---","------FB_Native"+AppConfig.fbNative);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("qureka_id").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.qurekaId = String.valueOf(snapshot.getValue());
                Log.e("---","------qureka_id"+AppConfig.qurekaId);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("FB_Medium_Rectangle").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.fbMediumRectangle = String.valueOf(snapshot.getValue());
                Log.e("---","------FB_Medium_Rectangle"+AppConfig.fbMediumRectangle);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("Change_Status").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.changeStatus = String.valueOf(snapshot.getValue());
                Log.e("---","------Change_Status"+AppConfig.changeStatus);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // Node keys such as "gamezopurl" and "Qurecaurl" differ from the field names. A rename on
        // either side must keep the key exactly as written in the database.
        databaseReference.child("gamezopurl").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.gamezopUrl = String.valueOf(snapshot.getValue());
                Log.e("---","------gamezopurl"+AppConfig.gamezopUrl);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("Qurecaurl").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.qurekaUrl = String.valueOf(snapshot.getValue());
                Log.e("---","------Qurecaurl"+AppConfig.qurekaUrl);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // The key is spelled "dierctstatus". Because the value arrives asynchronously, Ayu sees
        // whatever has landed by the time it is created.
        databaseReference.child("dierctstatus").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d("TAG", "==================snapshot.getValue() :- " + snapshot.getValue());
                AppConfig.directStatus = String.valueOf(snapshot.getValue());
                Log.e("---","------dierctstatus"+AppConfig.directStatus);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }
    @Override
    protected void onResume() {
        // Runs after onCreate and again on every return to this screen, so a new delay starts each
        // time the splash becomes visible.
        super.onResume();
        if (networkChecker.isConnected()) {
            // The 4000 ms delay gives the listeners above time to fill AppConfig, but nothing
            // waits for them. On a slow network, StartActivity is reached with those values still
            // unset. onPause interrupts the wait, so each resume starts one fresh delay.
            thread = new Thread()
            {
                @Override
                public void run() {
                    try {
                        // If onPause interrupts the thread, sleep throws InterruptedException.
                        // Control then jumps to the empty catch, and the navigation below is
                        // skipped.
                        Thread.sleep(4000);


                        // startActivity is called from this worker thread. finish keeps the splash
                        // off the back stack.
                        startActivity(new Intent(getBaseContext(), StartActivity.class));
                        finish();
                    } catch (Exception e) {

                    }
                }
            };
            thread.start();
        } else {
            // No thread starts while offline, and nothing retries until the next onResume.
            Toast.makeText(getApplicationContext(), "Check Your Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (thread != null) {
            // Interrupting a thread that has already finished has no effect.
            thread.interrupt();
        }
    }
}
