// Stand-in for an ExoPlayer type (obfuscated name "g0"); a type only.
package c.b.b.b;

public class g0 {
}
