// Stand-in for ExoPlayer's adaptive track selection (obfuscated name "a_2") and its factory "a_3".
package c.b.b.b.p0;

public class a_2 {

    /** Track selection factory. */
    public static class a_3 {

        private final c.b.b.b.q0.d_2 bandwidthMeter;

        public a_3(c.b.b.b.q0.d_2 bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
