/*
 * Runs SplashActivity in three setups: with a database file, with a pause and resume during its
 * wait, and with no network. It checks what lands in AppConfig, whether StartActivity follows and
 * whether the splash finishes. The waits are real Thread.sleep calls of 4.5 s, not looper idling.
 * AppConfig's fields are static and outlive a test, so reset clears the database property and
 * returns both statuses to "0".
 */
package com.prinovik.connectfor.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.prinovik.connectfor.videocalling.Activity.SplashActivity;
import com.prinovik.connectfor.videocalling.Activity.StartActivity;
import com.prinovik.connectfor.videocalling.AddClass.AppConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void reset() {
        System.clearProperty("firebase.database.file");
        AppConfig.videoStatus = "0";
        AppConfig.directStatus = "0";
    }

    @Test
    public void onlineFillsAppConfigFromTheDatabaseAndMovesOnToHome() throws Exception {
        File database = folder.newFile("database.json");
        // These are the keys as the database holds them. The asserts below show videostatus,
        // dierctstatus, Qurecaurl and FB_Native feeding videoStatus, directStatus, qurekaUrl and
        // fbNative.
        Files.write(database.toPath(), ("{\"videostatus\": \"1\", \"dierctstatus\": \"1\","
                + " \"Qurecaurl\": \"http://127.0.0.1:9/quiz\", \"FB_Native\": \"native-id\"}").getBytes());
        // The test relies on the database being read from the file this property names.
        System.setProperty("firebase.database.file", database.getPath());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main-looper work queued during setup, which has to happen before the asserts
        // can see the values.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", AppConfig.videoStatus);
        assertEquals("1", AppConfig.directStatus);
        assertEquals("http://127.0.0.1:9/quiz", AppConfig.qurekaUrl);
        assertEquals("native-id", AppConfig.fbNative);
        // A key the database lacks arrives as null.
        assertEquals("null", AppConfig.fbBanner);

        Thread.sleep(4500);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingAndReturningWithinTheDelayOpensHomeOnce() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pausing and resuming inside the wait must not queue a second start.
        splash.pause().resume();
        Thread.sleep(4500);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // A second intent here would mean home was opened twice.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheToastAndStays() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // NetworkChecker.isConnected returns false whenever the active network info is null, as
        // here.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        Thread.sleep(4500);
        // After the same wait as in the online case, nothing has started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
