/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived takes the
 * body of the message's notification payload and passes it to showNotification. showNotification
 * builds a notification with a fixed title, the default notification sound and auto-cancel.
 * Tapping it opens the splash screen.
 */
package com.prinovik.connectfor.videocalling.Notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prinovik.connectfor.videocalling.Activity.SplashActivity;
import com.prinovik.connectfor.videocalling.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    private void showNotification(String msg) {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP makes an existing SplashActivity in the task come forward, and any activities
        // above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and ONE_SHOT mean this pending intent can be sent once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle("Vid Cash")
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 means each new message replaces the notification already shown instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Reads only the body of the notification part of the message.
        String body = message.getNotification().getBody();
        showNotification(body);
    }
}
