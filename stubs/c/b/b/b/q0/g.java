// Stand-in for ExoPlayer's DataSource interface (obfuscated name "g") and its factory "a_2".
package c.b.b.b.q0;

public interface g {

    /** Makes data sources. */
    interface a_2 {
    }
}
