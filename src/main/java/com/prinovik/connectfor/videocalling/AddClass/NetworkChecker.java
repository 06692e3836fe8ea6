/*
 * Wraps a Context to answer whether the device is online right now, asking ConnectivityManager
 * afresh on each call.
 */
package com.prinovik.connectfor.videocalling.AddClass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    /**
     * True when the device has an active, connected network.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, which counts as
        // offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
