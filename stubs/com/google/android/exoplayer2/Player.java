// Stand-in for ExoPlayer's Player interface and its EventListener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {

    int STATE_IDLE = 1;
    /**
     * No STATE_BUFFERING (2) is defined here, unlike ExoPlayer, which places it between idle and
     * ready.
     */
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Receives player events. */
    interface EventListener {

        void onLoadingChanged(boolean isLoading);

        void onSeekProcessed();

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onRepeatModeChanged(int repeatMode);

        void onPlayerError(ExoPlaybackException error);

        /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onPositionDiscontinuity(int reason);
    }
}
