// Stand-in for Facebook Audience Network's NativeBannerAdView template: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return new LinearLayout(context);
    }
}
