/*
 * Plays the video at the URL passed in the "Random" intent extra with ExoPlayer while showing a
 * live camera preview in a box sized to 30% of the screen width. onCreate must set up the
 * bandwidth meter, data source factory, URL and playWhenReady before initPlayer, and must open the
 * camera before CameraPreview is built around it. The camera field is shared: onPause releases it,
 * onResume reopens the front camera when it is null, and the swap button releases it and lets
 * switchCamera open the other facing based on frontCamera. When playback ends, or when the
 * disconnect button is tapped, the screen opens StartActivity and finishes. The speaker button
 * toggles between silence and a saved volume.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.prinovik.connectfor.videocalling.AddClass.AdLoaderHelper;
import com.prinovik.connectfor.videocalling.CameraPreview;
import com.prinovik.connectfor.videocalling.R;

public class Video extends AppCompatActivity {

    ImageView muteButton;
    ImageView blockButton;
    ImageView disconnectButton;
    ImageView speakerButton;
    ImageView swipeButton;
    /**
     * URL of the media to play, read from the "Random" extra in onCreate; initPlayer parses it
     * into the media source, so it must be set before initPlayer runs.
     */
    String videoUrl;

    private PlayerView playerView;
    /**
     * Built in onCreate with bandwidthMeter as its transfer listener; initPlayer needs it to build
     * the media source.
     */
    private DataSource.Factory mediaSourceFactory;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Handed to player.setPlayWhenReady in initPlayer; onCreate sets it to true first, so playback
     * starts as soon as the media is prepared.
     */
    private boolean playWhenReady;
    private BandwidthMeter bandwidthMeter;

    //Camera variables
    //a variable to control the camera
    private Camera camera;

    /**
     * Facing of the camera now in use; switchCamera reads it to pick the other facing, and the
     * find methods and onResume update it whenever a camera of a given facing is chosen.
     */
    private boolean frontCamera = true;

    /**
     * Boxed flags set to false in the constructor, so the click handlers can unbox them without a
     * null; muted is read only by the mute button handler, silenced by the speaker handler.
     */
    Boolean muted;
    Boolean silenced;

    LinearLayout adContainer;

    private Context activityContext;

    private CameraPreview cameraPreview;

    private LinearLayout previewContainer;

    /**
     * Player volume captured when the speaker is silenced and restored on the next tap; silenced
     * starts false, so the first tap always saves a value before any restore runs.
     */
    public float savedVolume;

    public Video() {
        muted = false;
        silenced = false;
    }

    /**
     * Returns the index of the first back-facing camera, or -1 when there is none; it sets
     * frontCamera to false only when one is found, so a failed search leaves the flag unchanged.
     */
    private int findBackCameraId() {
        int cameraId = -1;
        //Search for the back facing camera
        //get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        //for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;

                frontCamera = false;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Mirror of findBackCameraId for the front facing: it returns the first matching index or -1,
     * and frontCamera becomes true only on a match.
     */
    private int findFrontCameraId() {
        int cameraId = -1;
        //Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;

                frontCamera = true;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Builds the player for videoUrl and binds it to the video view. It expects bandwidthMeter,
     * mediaSourceFactory, videoUrl and playWhenReady to be set already, which onCreate does before
     * calling it. prepare starts loading, and playback then follows playWhenReady.
     */
    private void initPlayer() {
        playerView = findViewById(R.id.video_view);
        playerView.requestFocus();

        // Adaptive track selection reads the shared bandwidthMeter, the same object the data
        // source factory reports transfers to.
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));

        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);
        player.addListener(new Player.EventListener() {

            @Override
            public void onLoadingChanged(boolean isLoading) { }

            @Override
            public void onSeekProcessed() { }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }

            @Override
            public void onRepeatModeChanged(int repeatMode) { }

            @Override
            public void onPlayerError(ExoPlaybackException error) { }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                if(playbackState == Player.STATE_ENDED){
                    // Leaves the same way as the disconnect button. StartActivity (home) is started and
                    // this screen finishes, so back does not return to the ended video.
                    Intent intent = new Intent(Video.this, StartActivity.class);
                    startActivity(intent);
                    finish();

                }

            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) { }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }

            @Override
            public void onPositionDiscontinuity(int reason) { }
        });

        // Extractor-based source for the single URL; the two nulls are the optional event handler
        // and listener, so load events are not reported here.
        ExtractorMediaSource mediaSource =
                new ExtractorMediaSource(
                        Uri.parse(videoUrl),
                        mediaSourceFactory,
                        new DefaultExtractorsFactory(),
                        null,
                        null);
        player.prepare(mediaSource);
    }

    /**
     * Stops and frees the camera and clears the field, so onResume can tell from camera == null
     * that it must reopen one; a second call does nothing.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();    // release the camera so that other
            // applications can use it
            camera = null;
        }
    }

    /**
     * Sizes the preview box to 30% of the screen width with a 2:3 width to height ratio. Example:
     * widthPixels 1080 gives width 324 and height (324/2)*3 = 486. The halving is integer
     * division, so an odd width such as 325 also gives 162*3 = 486.
     */
    private void resizePreview() {

        ViewGroup.LayoutParams params = previewContainer.getLayoutParams();

        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        double width = metrics.widthPixels;
        params.width = (int) (width*0.3);

        double height = (params.width/2)*3;
        params.height = (int)(height);

        //Apply the changes to preview view
        this.previewContainer.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);

        activityContext = this;

        Intent intent = getIntent();
        // The key "Random" must match the one VideoCallActivity passes to putExtra.
        this.videoUrl = intent.getStringExtra("Random");
        Log.e("----videourl", "-------videourl" +videoUrl);

        bandwidthMeter = new DefaultBandwidthMeter();
        // The bandwidth meter is cast to TransferListener so the same meter both measures
        // downloads and feeds the track selector built in initPlayer.
        mediaSourceFactory =
                new DefaultDataSourceFactory(
                        this, Util.getUserAgent(this, "mediaPlayerSample"), (TransferListener) bandwidthMeter);

        playWhenReady = true;

        // Runs after the fields above are set, since initPlayer reads all of them.
        initPlayer();

        // Opened here, before CameraPreview is created with it; setDisplayOrientation(90) rotates
        // the preview by 90 degrees.
        this.camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        this.camera.setDisplayOrientation(90);

        //CameraPreview
        //Init preview container
        previewContainer = findViewById(R.id.cPreview);

        //Resize camera preview
        resizePreview();

        //Init camera preview
        cameraPreview = new CameraPreview(activityContext, camera);
        previewContainer.addView(cameraPreview);

        // MODULE : Advertisement
        adContainer = findViewById(R.id.adview);
        AdLoaderHelper.loadNativeBannerAd(this, adContainer);
        // MODULE : Advertisement

        swipeButton = findViewById(R.id.swipe);
        // Switching happens only when the device reports more than one camera; with one camera the
        // tap does nothing. The current camera is released first, then switchCamera opens the
        // other facing and hands it to the preview.
        swipeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // get the number of cameras
                int camerasNumber = Camera.getNumberOfCameras();
                if (camerasNumber > 1) {
                    //release the old camera instance
                    //switch camera, from the front and the back and vice versa
                    releaseCamera();

                    switchCamera();
                }
            }
        });
        //Start the preview as soon as the app open
        camera.startPreview();
        //End

        muteButton = findViewById(R.id.unmute);
        blockButton = findViewById(R.id.block);
        disconnectButton = findViewById(R.id.disconect);
        speakerButton = findViewById(R.id.speaker);

        // Flips muted and shows the matching icon: mute while muted, unmute otherwise.
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muted) {
                    muted = false;
                    muteButton.setImageResource(R.drawable.unmute);
                } else {
                    muted = true;
                    muteButton.setImageResource(R.drawable.mute);
                }
            }
        });

        // Opens a full-screen dialog that back or outside taps cannot cancel; both yes and no only
        // close it.
        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Video.this, R.style.creativeDialogTheme);
                dialog.setContentView(R.layout.blokuser_dialog);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setCancelable(false);

                LinearLayout adContainer = (LinearLayout) dialog.findViewById(R.id.ad_view);
                TextView yes = (TextView) dialog.findViewById(R.id.yes);
                TextView no = (TextView) dialog.findViewById(R.id.no);

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        // Stops and releases the player if it exists, then opens StartActivity and finishes this
        // screen so back does not return here.
        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    // Playback is stopped before leaving for StartActivity.
                    player.stop();
                    player.release();
                }

                Intent intent = new Intent(Video.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Toggles between silence and the volume saved on the silencing tap. Example: with volume
        // 1.0, the first tap saves 1.0 and sets 0.0, and the second tap restores 1.0.
        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (silenced) {
                    silenced = false;
                    player.setVolume(savedVolume);
                    speakerButton.setImageResource(R.drawable.speaker);
                } else {
                    // savedVolume is read before the 0.0F write, so the next tap can hand the
                    // earlier value back to player.setVolume.
                    savedVolume = player.getVolume();
                    silenced = true;
                    player.setVolume(0.0F);
                    speakerButton.setImageResource(R.drawable.silent);
                }
            }
        });
    }

    /**
     * Releasing here frees the camera whenever the screen leaves the foreground; onResume reopens
     * it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back leaves without the disconnect button, so the player is released here as well.
        player.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Used only for the log line below: "null" when the camera had to be reopened, "no null"
        // otherwise.
        String nu = "null";

        // On the first resume after onCreate the camera is still open, so only the log branch
        // runs. After onPause has released it, the front camera is reopened and handed to the
        // existing preview, and frontCamera says so for the next switch.
        if (camera == null) {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            frontCamera = true;
            this.camera.setDisplayOrientation(90);

            //restart preview
            cameraPreview.restartPreview(camera);
        } else {
            nu = "no null";
        }
        Log.d("nu", nu);
    }

    /**
     * Opens the camera facing the other way from frontCamera and restarts the preview with it. It
     * expects the previous camera to be released already, as the swipe handler does. If no camera
     * with the other facing exists, nothing is opened and frontCamera keeps its value.
     */
    public void switchCamera() {
        //check for the camera we are currently using on our device
        //and switch to the other one
        int cameraId = -1;
        if (frontCamera) {
            // if the front camera is being used we switch to the back one
            cameraId = findBackCameraId();
            if (cameraId < 0) {
                // no back camera found
            } else {
                // findBackCameraId has already set frontCamera to false, so the next switch goes
                // back to the front.
                camera = Camera.open(cameraId);
                this.camera.setDisplayOrientation(90);

                //restart preview
                cameraPreview.restartPreview(camera);
            }
        } else {
            //if the back camera is being used we switch to the front one
            cameraId = findFrontCameraId();
            if (cameraId < 0) {
                // no front camera found
            } else {
                // findFrontCameraId has already set frontCamera to true, so the next switch goes
                // to the back.
                camera = Camera.open(cameraId);
                this.camera.setDisplayOrientation(90);

                //restart preview
                cameraPreview.restartPreview(camera);
            }
        }
    }
}
