// Stand-in for Facebook Audience Network's InterstitialAd (see Ad: it never loads).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean show() {
        return false;
    }
}
