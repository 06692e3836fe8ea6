// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message read from a Bundle of extras.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private static final String BODY_KEY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    /** The notification part, or null when the message has no notification body. */
    public Notification getNotification() {
        if (!bundle.containsKey(BODY_KEY)) {
            return null;
        }
        return new Notification(bundle.getString(BODY_KEY));
    }

    /** The notification part of a message. */
    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** The notification body text. */
        public String getBody() {
            return body;
        }
    }
}
