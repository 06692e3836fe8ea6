// Stand-in for Firebase's FirebaseApp: holds the default app, which other Firebase parts need.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    /** Sets up the default app on the first call; later calls return the same app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            // Needs no options; Firebase gives null without them.
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** The default app; throws if initializeApp(Context) was never called. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException(
                    "Default FirebaseApp is not initialized. Call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }
}
