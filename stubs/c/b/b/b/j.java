// Stand-in for ExoPlayer's player factory (obfuscated name "j"): makes the player.
package c.b.b.b;

import android.content.Context;

public class j {

    private j() {
    }

    /** Makes a new player. */
    public static f0 a(Context context, c.b.b.b.p0.c_2 trackSelector) {
        return new f0();
    }
}
