// Stand-in for Facebook Audience Network's NativeBannerAd (see Ad: it never loads).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends Ad {
    public NativeBannerAd(Context context, String placementId) {
    }
}
