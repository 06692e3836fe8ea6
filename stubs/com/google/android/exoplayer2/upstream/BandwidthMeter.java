// Stand-in for ExoPlayer's BandwidthMeter interface.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
