// Stand-in for ExoPlayer's BandwidthMeter interface (obfuscated name "d_2").
package c.b.b.b.q0;

public interface d_2 {
}
