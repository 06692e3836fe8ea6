/*
 * Checks where each control of Ayu, VideoGuideActivity, AdsixActivity, VideoroomActivity and
 * finish leads. It also checks what Ayu does on creation for each directStatus, and how finish
 * gates the back press during its countdown. Controls are tapped with real touch events sent
 * through the window, then the main looper is idled so posted work runs before the next started
 * intent is read.
 */
package com.prinovik.connectfor.videocalling;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import com.prinovik.connectfor.videocalling.Activity.*;
import com.prinovik.connectfor.videocalling.AddClass.AppConfig;
import com.prinovik.connectfor.videocalling.Advise.AdsixActivity;
import com.prinovik.connectfor.videocalling.Advise.VideoGuideActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @After
    public void resetConfig() {
        // AppConfig is static, so both fields the tests change go back to their defaults before
        // the next test.
        AppConfig.directStatus = "0";
        AppConfig.qurekaUrl = null;
    }

    private static <T extends Activity> T start(Class<T> c) {
        // Each screen is built with an empty Intent and run through create, start and resume.
        return Robolectric.buildActivity(c, new Intent()).setup().get();
    }

    /** Taps view {@code id} on {@code a} and checks the next started activity is {@code target}. */
    private static void opens(Activity a, int id, Class<?> target) {
        tap(a, a.findViewById(id));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("click on " + a.getResources().getResourceEntryName(id) + " started nothing", next);
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    /** Touches the middle of {@code v} as a finger would, so a view drawn over it gets the touch first. */
    private static void tap(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // These are the window coordinates of the view's centre; for example, a 200 by 100 view
        // placed at (40, 300) is tapped at (140, 350).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events carry time 0, so the pair reads as an instant tap rather than a long
            // press.
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void age_directStatus1_opensQurekaTab() {
        AppConfig.directStatus = "1";
        AppConfig.qurekaUrl = "http://127.0.0.1:8080/quiz";
        // There is no tap here: creating Ayu with directStatus "1" is by itself expected to open
        // the URL.
        Intent tab = shadowOf(start(Ayu.class)).getNextStartedActivity();
        assertNotNull("no custom tab opened", tab);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(AppConfig.qurekaUrl), tab.getData());
    }

    @Test
    public void age_directStatus0_noTab_nextOpensGuide() {
        AppConfig.directStatus = "0";
        Ayu age = start(Ayu.class);
        assertNull(shadowOf(age).getNextStartedActivity());
        opens(age, R.id.next, VideoGuideActivity.class);
    }

    @Test
    public void guide_eachControlOpensItsScreen() {
        VideoGuideActivity g = start(VideoGuideActivity.class);
        // Each opens call pops the intent it checks, so every control is judged only on its own
        // start.
        opens(g, R.id.txtjoinLive, CountryListActivity.class);
        opens(g, R.id.btn4, CountryListActivity.class);
        opens(g, R.id.txtjoinVideo, VideoroomActivity.class);
        opens(g, R.id.btn1, VideoroomActivity.class);
        opens(g, R.id.btn2, AdsixActivity.class);
        opens(g, R.id.btn3, finish.class);
    }

    @Test
    public void adsix_backControlCloses() {
        AdsixActivity a = start(AdsixActivity.class);
        a.findViewById(R.id.backbuttoninfo).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void videoRoom_tilesOpenRoomOrCall() {
        VideoroomActivity v = start(VideoroomActivity.class);
        opens(v, R.id.imgchatwithgirl, ConnectRoomActivity.class);
        opens(v, R.id.imgrvcalldating, ConnectRoomActivity.class);
        opens(v, R.id.imgmeetnewpeople, VideoCallActivity.class);
        opens(v, R.id.imgrandomcall, VideoCallActivity.class);
    }

    @Test
    public void countdown_locksBackFor5s_thenShowsCenterImage() {
        finish f = start(finish.class);
        View center = f.findViewById(R.id.centerImage);
        // At 4900 ms the countdown has not yet run out. 100 ms more brings it to 5000 ms, when the
        // centre image must show and the timer text must hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        f.onBackPressed();
        assertFalse("back must be ignored during the countdown", f.isFinishing());
        assertNotEquals(View.VISIBLE, center.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, center.getVisibility());
        assertEquals(View.GONE, f.findViewById(R.id.timer_txt).getVisibility());
        // Once the countdown is over, the centre image opens ConnectRoomActivity and back closes
        // the screen as usual.
        opens(f, R.id.centerImage, ConnectRoomActivity.class);
        f.onBackPressed();
        assertTrue(f.isFinishing());
    }
}
