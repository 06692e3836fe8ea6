// Stand-in for ExoPlayer's DefaultExtractorsFactory (obfuscated name "c_2"); extracts nothing.
package c.b.b.b.k0;

public class c_2 {

    public c_2() {
    }
}
