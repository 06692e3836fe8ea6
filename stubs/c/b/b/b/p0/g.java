// Stand-in for ExoPlayer's track selection array (obfuscated name "g"); a type only.
package c.b.b.b.p0;

public class g {
}
