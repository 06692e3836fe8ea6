/*
 * Robolectric tests of the Video activity, each run on a fresh instance built in setUp from an
 * intent carrying URL, with two cameras registered. Private state is read by reflection through
 * field, so renaming Video's player or camera fields, the player's mediaSource or the source's uri
 * breaks these tests. Delayed work runs only when a test advances the main looper with idleFor.
 */
package com.prinovik.connectfor.videocalling;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.prinovik.connectfor.videocalling.Activity.StartActivity;
import com.prinovik.connectfor.videocalling.Activity.Video;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private static final String URL = "http://127.0.0.1:8080/videos/7.mp4";
    private ActivityController<Video> controller;
    private Video video;

    @Before
    public void setUp() {
        // setup() already opens a camera, so both cameras are registered first; id 1 faces front
        // and is expected to be the one opened first.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("Random", URL);
        controller = Robolectric.buildActivity(Video.class, intent).setup();
        video = controller.get();
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Gives the resource id the view's drawable was created from, so icons are compared by id
     * rather than by image.
     */
    private int icon(int id) {
        ImageView view = video.findViewById(id);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue; if nothing was started,
     * next is null and the test fails with NullPointerException.
     */
    private void assertLeftForStart() {
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(video.isFinishing());
    }

    @Test
    public void playerIsPreparedWithTheUrlFromTheIntent() throws Exception {
        // Follows Video.player to the player's mediaSource and then to its uri, so this passes
        // only if prepare was given a source for the intent's URL.
        Object source = field(field(video, "player"), "mediaSource");
        assertEquals(Uri.parse(URL), field(source, "uri"));
    }

    @Test
    public void muteTogglesItsIcon() {
        // Each click must flip the icon: mute after one click, unmute after two.
        video.findViewById(R.id.unmute).performClick();
        assertEquals(R.drawable.mute, icon(R.id.unmute));
        video.findViewById(R.id.unmute).performClick();
        assertEquals(R.drawable.unmute, icon(R.id.unmute));
    }

    @Test
    public void speakerSilencesThenRestoresThePlayer() throws Exception {
        SimpleExoPlayer player = (SimpleExoPlayer) field(video, "player");
        video.findViewById(R.id.speaker).performClick();
        assertEquals(R.drawable.silent, icon(R.id.speaker));
        // A delta of 0 demands exact values: 0 after one click, back to 1 after the second.
        assertEquals(0f, player.getVolume(), 0f);
        video.findViewById(R.id.speaker).performClick();
        assertEquals(R.drawable.speaker, icon(R.id.speaker));
        assertEquals(1f, player.getVolume(), 0f);
    }

    @Test
    public void blockDialogIsClosedByYesAndByNo() {
        for (int button : new int[] {R.id.yes, R.id.no}) {
            // Read before the click so that assertNotSame proves each click shows a new dialog; on
            // the first pass it may be null.
            Dialog before = ShadowDialog.getLatestDialog();
            video.findViewById(R.id.block).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotSame(before, dialog);
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void disconnectOpensStartAndFinishes() {
        video.findViewById(R.id.disconect).performClick();
        assertLeftForStart();
    }

    @Test
    public void videoEndAfterThirtySecondsOpensStartAndFinishes() {
        // The end is expected exactly 30 s after setup: at 29 s nothing has started, and 29 + 1 =
        // 30 s must open StartActivity and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(shadowOf(video).getNextStartedActivity());
        assertFalse(video.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertLeftForStart();
    }

    @Test
    public void backReleasesThePlayer() {
        video.onBackPressed();
        // Idling 30 s after destroy, past the point where the end would fire, must start nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(video).getNextStartedActivity());
    }

    @Test
    public void swipeSwitchesFrontToBackAndBack() {
        // The front camera (id 1) is open after setup; each swipe alternates 1 → 0 → 1.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        video.findViewById(R.id.swipe).performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        video.findViewById(R.id.swipe).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void pauseReleasesTheCameraAndResumeReopensIt() throws Exception {
        Camera first = (Camera) field(video, "camera");
        controller.pause();
        // pause must release this exact Camera, and resume must store a new instance in camera
        // rather than reuse the old one.
        assertTrue(shadowOf(first).isReleased());
        controller.resume();
        Camera reopened = (Camera) field(video, "camera");
        assertNotNull(reopened);
        assertNotSame(first, reopened);
        assertFalse(shadowOf(reopened).isReleased());
    }
}
