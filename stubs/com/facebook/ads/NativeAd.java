// Stand-in for Facebook Audience Network's NativeAd (see Ad: it never loads).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {
    public NativeAd(Context context, String placementId) {
    }
}
