/*
 * Lists six fixed chat rooms in a shuffled single-column list. Tapping any row shows a short
 * loading dialog and opens Video with a video URL built on AppConfig.videoBaseUrl. The remote flag
 * AppConfig.videoStatus picks the source. When it is "1", the URL comes from a fixed list of 20
 * file names. Otherwise pickRandomVideo chooses a number from 1 to 120 and stores it in static
 * fields, and the URL is built from that number. On creation the screen also shows an
 * interstitial, loads a banner and asks for camera and storage permissions. Back sends the user to
 * StartActivity.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.AddClass.AppConfig;
import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.AddClass.RecyclerItemClickListener;
import com.prinovik.connectfor.videocalling.R;
import com.prinovik.connectfor.videocalling.a.RoomAdapter;
import com.prinovik.connectfor.videocalling.model.RoomItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ConnectRoomActivity extends AppCompatActivity {
    /**
     * The list, view and adapter are static, so they belong to the class rather than one instance.
     * onCreate replaces all three each time it runs.
     */
    private static List<RoomItem> videoRoomList = new ArrayList<>();
    private static RecyclerView videoRecyclerView;
    private static RoomAdapter roomAdapter;
    private RecyclerView.LayoutManager layoutManager;
    List<RoomItem> roomItems = new ArrayList<>();
    /**
     * pickRandomVideo writes these. The click handler's else branch reads randomVideoIndex right
     * after calling it.
     */
    public static int randomVideoIndex,minVideoIndex, maxVideoIndex;

    /**
     * Asks in one system prompt for only the permissions not yet granted, under request code 4,
     * which onRequestPermissionsResult matches. Returns true only when both were already granted.
     * Example: camera granted and storage denied gives a one-entry array,
     * [WRITE_EXTERNAL_STORAGE], and a result of false.
     */
    private boolean checkPermissions() {

        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    4);
            return false;
        }
        return true;
    }
    @Override
    public void onBackPressed() {

        // Opens StartActivity and finishes this screen rather than just returning to whatever sits
        // below it.
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_room);

        AudienceNetworkAds.initialize(this);
        InterstitialAdHelper.showInterstitial(this);


        videoRecyclerView = findViewById(R.id.recvideo);
        layoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);

        // RecyclerItemClickListener reports taps through onItemClick. The position is never read,
        // so every room runs the same video selection.
        videoRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, videoRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // The cancelable dialog is dismissed by the Handler after 1800 ms. Video is
                // started in this same call, not after the delay.
                final Dialog dialog = new Dialog(ConnectRoomActivity.this,
                        R.style.Transparent);
                dialog.setContentView(R.layout.loaddata);
                dialog.setCancelable(true);
                dialog.show();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 1800);


                Integer.parseInt(AppConfig.videoCount);

                // SplashActivity reads videoStatus from the "videostatus" node.
                if (AppConfig.videoStatus.equals("1")) {
                    Random random = new Random();
                    // This local variable hides the static field of the same name. nextInt(20)
                    // yields 0 to 19, one slot per entry of the 20-element array below.
                    int randomVideoIndex = random.nextInt(20);

                    String[] videoUrls = {
                            AppConfig.videoBaseUrl + "/1.mp4",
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
                            AppConfig.videoBaseUrl + "/19.mp4"
                    };

                    Intent videoIntent = new Intent(ConnectRoomActivity.this, Video.class);
                    // The URL travels to Video under the extra key "Random". Example: index 4
                    // gives videoBaseUrl + "/11.mp4".
                    videoIntent.putExtra("Random", videoUrls[randomVideoIndex]);

                    Log.e("----videourl","-------mArrayListModelVideo.get(random).getVideo()"+videoUrls[randomVideoIndex]);

                    startActivity(videoIntent);

                } else {
                    // pickRandomVideo must run first, because the URL is built from the static
                    // randomVideoIndex it sets. A drawn value of 42 gives videoBaseUrl +
                    // "/42.mp4".
                    pickRandomVideo();
                    String videoUrl = AppConfig.videoBaseUrl+"/" + randomVideoIndex+".mp4";
                    Intent videoIntent = new Intent(ConnectRoomActivity.this, Video.class);
                    videoIntent.putExtra("Random", videoUrl);

                    Log.e("----videourl","-------mArrayListModelVideo.get(random).getVideo()"+videoUrl);


                    startActivity(videoIntent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // The static list is rebuilt here, so a second onCreate starts again from six entries
        // instead of adding six more.
        videoRoomList = new ArrayList<>();
        videoRecyclerView.setLayoutManager(layoutManager);
        videoRoomList.add(new RoomItem(R.drawable.ri1, R.drawable.room1, "Friends", "You Can chat With strangers,flirt, make friends and discuss any topic in chat." ));
        videoRoomList.add(new RoomItem(R.drawable.ri2, R.drawable.room2, "Desi Chat", "Free Desi chatting online Desi online Chat rooms."));
        videoRoomList.add(new RoomItem(R.drawable.ri3, R.drawable.room3, "Strangers", "Strangers Chat and Free Chatrooms with Strangers Online."));
        videoRoomList.add(new RoomItem(R.drawable.ri4, R.drawable.room4, "Models", "Free Model Chat rooms.JoinModel Chatroomonline."));
        videoRoomList.add(new RoomItem(R.drawable.ri5, R.drawable.room5, "Girls Only", "Chat with Girls For free,Girls Chat room witjout loginto talk to young girlsand make friends online"));
        videoRoomList.add(new RoomItem(R.drawable.ri6, R.drawable.room6, "Romance", "Every Person is looking for love and now you can find true love with Romantic chat room."));
        // The shuffle puts the six rooms in a new random order on each onCreate.
        // notifyItemRangeChanged(0, 6) then asks the adapter to rebind every row.
        roomAdapter = new RoomAdapter(this, videoRoomList);
        Collections.shuffle(videoRoomList);
        videoRecyclerView.setAdapter(roomAdapter);
        roomAdapter.notifyItemRangeChanged(0, videoRoomList.size());

        AdLoaderHelper.loadNativeBannerAd(this, (LinearLayout) findViewById(R.id.banner));

        // The boolean result is ignored. The call only raises the system prompt when something is
        // missing, and the answer arrives in onRequestPermissionsResult.
        checkPermissions();
    }

    /**
     * Picks a whole number from minVideoIndex to maxVideoIndex inclusive. nextInt(120 - 1 + 1)
     * gives 0 to 119, and adding 1 gives 1 to 120.
     */
    public void pickRandomVideo() {
        minVideoIndex = 1;
        maxVideoIndex = 120;
        Random random = new Random();
        randomVideoIndex = random.nextInt(maxVideoIndex - minVideoIndex + 1) + minVideoIndex;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 4: {
                // Both permissions start as granted in the map, and the loop overwrites them with
                // whatever the system returned. A permission left out of the request because it
                // was already held therefore counts as granted. An empty grantResults, as when the
                // prompt is interrupted, skips every check.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {

                    } else {
                        // when "never ask again" is not clicked
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        }
                        // When "never ask again" is clicked
                        else {
                            // The toast is the only response. Nothing here asks for the
                            // permissions again.
                            Toast.makeText(ConnectRoomActivity.this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();

                        }
                    }
                }
            }
        }
    }
}
