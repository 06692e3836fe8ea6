// Stand-in for Firebase Instance ID's service base class (obfuscated name "r"): a plain service.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class r extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
