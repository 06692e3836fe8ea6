// Stand-in for ExoPlayer's TransferListener interface.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
