// Stand-in for ExoPlayer's DefaultBandwidthMeter (obfuscated name "k"); measures nothing.
package c.b.b.b.q0;

public class k implements d_2, t {

    public k() {
    }
}
