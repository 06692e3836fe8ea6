// Stand-in for ExoPlayer's ExtractorMediaSource (obfuscated name "d_2"): only remembers its Uri.
package c.b.b.b.n0;

import android.net.Uri;
import android.os.Handler;

public class d_2 {

    private final Uri uri;

    public d_2(Uri uri, c.b.b.b.q0.g.a_2 dataSourceFactory, c.b.b.b.k0.c_2 extractorsFactory,
            Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
