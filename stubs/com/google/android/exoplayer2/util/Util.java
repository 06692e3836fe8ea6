// Stand-in for ExoPlayer's Util: only the user-agent helper.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class Util {

    private Util() {
    }

    /** A user-agent string from the application name, its version name and the Android version. */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName = null;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // fall through to "?"
        }
        if (versionName == null) {
            versionName = "?";
        }
        // ExoPlayer's also appends its library name and version.
        return applicationName + "/" + versionName + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
