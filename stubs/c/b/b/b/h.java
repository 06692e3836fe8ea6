// Stand-in for ExoPlayer's playback exception (obfuscated name "h"); a type only.
package c.b.b.b;

public class h extends Exception {

    private static final long serialVersionUID = 1L;
}
