// Stand-in for ExoPlayer's Player interface (obfuscated name "y") and its listener "b_2".
package c.b.b.b;

public interface y {

    /** Receives player events. */
    interface b_2 {

        void b(boolean isLoading);

        void b();

        void a(boolean shuffleModeEnabled);

        void a(w parameters);

        void a(int repeatMode);

        void a(h error);

        /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
        void a(boolean playWhenReady, int playbackState);

        void a(g0 timeline, Object manifest, int reason);

        void a(c.b.b.b.n0.n trackGroups, c.b.b.b.p0.g trackSelections);

        void b(int reason);
    }
}
