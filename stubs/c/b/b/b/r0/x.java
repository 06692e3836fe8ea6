// Stand-in for ExoPlayer's Util (obfuscated name "x"): only the user-agent helper.
package c.b.b.b.r0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class x {

    private x() {
    }

    /** A user-agent string from the application name, its version name and the Android version. */
    public static String a(Context context, String applicationName) {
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
        return applicationName + "/" + versionName + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
