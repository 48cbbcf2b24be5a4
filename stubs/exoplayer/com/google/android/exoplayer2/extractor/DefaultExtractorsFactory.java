// Stand-in for ExoPlayer's DefaultExtractorsFactory (2.8-era API): the stand-in player reads no
// media.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
