// Stand-in for ExoPlayer's DefaultDataSourceFactory (obfuscated name "m"); fetches nothing.
package c.b.b.b.q0;

import android.content.Context;

public class m implements g.a_2 {

    public m(Context context, String userAgent, t listener) {
    }
}
