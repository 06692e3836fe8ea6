// Stand-in for ExoPlayer's DefaultTrackSelector; selects nothing.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    private final AdaptiveTrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
