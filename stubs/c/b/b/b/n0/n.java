// Stand-in for ExoPlayer's track group array (obfuscated name "n"); a type only.
package c.b.b.b.n0;

public class n {
}
