// Stand-in for Facebook Audience Network's Ad. The stand-in has no ads to serve: every load
// reports a no-fill error to the ad's listener on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    private AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always false here; no load ever succeeds.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(Ad.this, new AdError("No fill"));
                }
            }
        });
    }
}
