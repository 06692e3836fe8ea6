package com.prinovik.connectfor.videocalling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app in Robolectric as a phone's launcher does, from its MAIN/LAUNCHER
 * intent, lets each screen's delays run and prints every screen that comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops when a screen starts nothing more; screens that keep starting others keep the loop
        // running.
        while (intent != null) {
            // The intent's target must be an Activity, or asSubclass throws ClassCastException.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            // SplashActivity waits on a thread of its own before it moves on.
            Thread.sleep(4500);
            // Runs the tasks queued on the main looper, so a screen they start is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
