// Stand-in for ExoPlayer's track selector (obfuscated name "c_2"); selects nothing.
package c.b.b.b.p0;

public class c_2 {

    private final a_2.a_3 trackSelectionFactory;

    public c_2(a_2.a_3 trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
