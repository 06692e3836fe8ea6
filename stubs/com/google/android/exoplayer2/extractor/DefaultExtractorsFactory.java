// Stand-in for ExoPlayer's DefaultExtractorsFactory; extracts nothing.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
