// Stand-in for ExoPlayer's ExoPlayerFactory: makes the player.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** Makes a new player. */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        // Context and track selector are ignored here.
        return new SimpleExoPlayer();
    }
}
