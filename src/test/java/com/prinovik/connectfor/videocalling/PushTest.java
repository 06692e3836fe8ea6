/*
 * Feeds MyFirebaseMessagingService one delivery intent and checks the notification it posts: the
 * app's name as title, the message body as text, and a tap that opens SplashActivity.
 */
package com.prinovik.connectfor.videocalling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.prinovik.connectfor.videocalling.Activity.SplashActivity;
import com.prinovik.connectfor.videocalling.Notification.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void aDeliveredMessagePostsANotificationThatOpensSplash() {
        // gcm.notification.body is the extra in which the messaging library carries a notification
        // message's body.
        Intent delivery = new Intent().putExtra("gcm.notification.body", "A new room is open");
        // startCommand passes the intent to the service the way a delivery from the system would.
        Robolectric.buildService(MyFirebaseMessagingService.class, delivery).create().startCommand(0, 1);

        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read back under id 0, which the service is expected to use.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new room is open", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent of the content PendingIntent shows where a tap leads.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
