// Stand-in for Facebook Audience Network's NativeAdView template: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new LinearLayout(context);
    }
}
