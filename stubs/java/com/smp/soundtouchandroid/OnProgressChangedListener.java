// Stand-in for the vendored SoundTouch library's listener (com.smp.soundtouchandroid); its calls
// arrive on the main thread.
package com.smp.soundtouchandroid;

public interface OnProgressChangedListener {
    /** fraction: 0..1 of the track; positionMs: where in the source file, in ms. */
    void onProgressChanged(int track, double fraction, long positionMs);

    void onTrackEnd(int track);

    void onExceptionThrown(String message);
}
