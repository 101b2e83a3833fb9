package com.sollevik.edit.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lhd.audiowave.AudioWaveView;

/**
 * The player page's waveform: AudioWaveView drawing the file, with the played part marked by the
 * thumb.
 */
public class SoundWaveView extends AudioWaveView {
    public SoundWaveView(Context context) {
        super(context);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Where the wave sits vertically. The page asks for 1 (centred), which is how AudioWaveView
     * always draws it, so there is nothing to change.
     */
    public void setAlignLocation(int alignLocation) {
    }

    /** Moves the thumb to the played fraction (0..1) of the file. */
    public void setPlayPercent(float percent) {
        if (Float.isNaN(percent) || Float.isInfinite(percent)) return;
        setProgress(percent * getDuration());
    }
}
