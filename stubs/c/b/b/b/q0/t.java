// Stand-in for ExoPlayer's TransferListener interface (obfuscated name "t").
package c.b.b.b.q0;

public interface t {
}
