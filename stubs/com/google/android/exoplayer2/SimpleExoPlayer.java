// Stand-in for ExoPlayer's SimpleExoPlayer: decodes and fetches nothing.
// Preparing reports "ready"; while playing, "ended" is reported 30 s later. All reports are
// posted on the main thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {

    private static final long PLAY_DURATION_MS = 30000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            endPending = false;
            state = STATE_ENDED;
            report(STATE_ENDED);
        }
    };

    private ExtractorMediaSource mediaSource;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private boolean endPending;
    private boolean released;
    private float volume = 1.0f;

    public SimpleExoPlayer() {
    }

    /** Sets play-when-ready; when ready and playing, the end is scheduled. */
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (playWhenReady) {
            scheduleEnd();
        } else {
            cancelEnd();
        }
    }

    /** Adds a listener. */
    public void addListener(Player.EventListener listener) {
        if (!released && listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Prepares the media source: reports "ready", then plays if play-when-ready. */
    public void prepare(ExtractorMediaSource mediaSource) {
        if (released) {
            return;
        }
        this.mediaSource = mediaSource;
        cancelEnd();
        // Ready at once, with no buffering step as ExoPlayer has.
        state = STATE_READY;
        report(STATE_READY);
        if (playWhenReady) {
            scheduleEnd();
        }
    }

    /** Stops playback: cancels the pending end and reports "idle". */
    public void stop() {
        if (released) {
            return;
        }
        cancelEnd();
        state = STATE_IDLE;
        report(STATE_IDLE);
    }

    /** Releases the player: nothing is reported afterwards. */
    public void release() {
        released = true;
        endPending = false;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        mediaSource = null;
    }

    /** Sets the volume. */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** The volume (1.0f at first). */
    public float getVolume() {
        return volume;
    }

    private void scheduleEnd() {
        if (state == STATE_READY && !endPending) {
            endPending = true;
            handler.postDelayed(endRunnable, PLAY_DURATION_MS);
        }
    }

    private void cancelEnd() {
        endPending = false;
        handler.removeCallbacks(endRunnable);
    }

    /** Posts a state report to every listener on the main thread. */
    private void report(final int playbackState) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : new ArrayList<>(listeners)) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        });
    }
}
