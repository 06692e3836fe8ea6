// Stand-in for an ExoPlayer type (obfuscated name "w"); a type only.
package c.b.b.b;

public class w {
}
