/*
 * Drives StartActivity under Robolectric through its start button, its share dialog and its
 * back-press exit dialog, then follows the exit into ThankYouActivity's delayed close. Started
 * activities are read off the shadow's queue, and each read removes the intent it returns.
 */
package com.prinovik.connectfor.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.prinovik.connectfor.videocalling.Activity.Ayu;
import com.prinovik.connectfor.videocalling.Activity.StartActivity;
import com.prinovik.connectfor.videocalling.Activity.ThankYouActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * This is a field initializer, and JUnit makes a new instance for each test, so each test gets
     * a freshly set-up screen.
     */
    private final StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();

    /**
     * Shared step for both dialogs: the newest dialog must be up, and a click on the given card
     * must dismiss it.
     */
    private Dialog click(int card) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(card).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startOpensAgeAndShareSendsTheStoreLink() {
        home.findViewById(R.id.start).performClick();
        assertEquals(Ayu.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.Share).performClick();
        click(R.id.cardclose);
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.Share).performClick();
        click(R.id.cardopen);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The app name must appear wrapped in single quotes inside the shared text.
        assertTrue(text, text.contains("'" + home.getString(R.string.app_name) + "'"));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.prinovik.connectfor.videocalling"));
    }

    @Test
    public void backAsksFirstAndExitThanksThenClosesTheTask() {
        home.onBackPressed();
        click(R.id.cardclose);
        assertFalse(home.isFinishing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        click(R.id.cardopen);
        Intent thanks = shadowOf(home).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());

        // Built from the very intent StartActivity sent, so it starts as the real exit would.
        ThankYouActivity thankYou = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
        assertFalse(thankYou.isFinishing());
        // ThankYouActivity posts finishAffinity 2000 ms ahead on the main looper, so two seconds
        // of fake time is just enough for it to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thankYou.isFinishing());
    }
}
