// Stand-in for ExoPlayer's ExtractorMediaSource: only remembers its Uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource {

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
            Handler eventHandler, Object eventListener) {
        // The other arguments are ignored here; ExoPlayer loads the media through them.
        this.uri = uri;
    }
}
