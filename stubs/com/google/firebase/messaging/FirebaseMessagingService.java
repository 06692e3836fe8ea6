// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a start intent whose extras
// carry a message becomes a RemoteMessage handed to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null && !extras.isEmpty()) {
            // Main thread here; Firebase uses a background thread.
            onMessageReceived(new RemoteMessage(extras));
        }
        return START_NOT_STICKY;
    }

    /** Called for each message received; does nothing by default. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
