// Stand-in for ExoPlayer's AdaptiveTrackSelection and its Factory.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection {

    /** Track selection factory. */
    public static class Factory {

        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
