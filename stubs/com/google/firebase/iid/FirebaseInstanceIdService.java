// Stand-in for Firebase Instance ID's FirebaseInstanceIdService: a plain service. The
// firebase-iid versions served here (19.0.0 and later) no longer have it.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
