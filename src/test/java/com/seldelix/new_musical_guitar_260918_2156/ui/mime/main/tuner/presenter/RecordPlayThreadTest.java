/*
 * Checks the pitch reading of RecordPlayThread on made-up samples: a 110 Hz sine must read within
 * 0.5 Hz of 110, and an all-zero buffer must give a value outside the 25 to 800 Hz band.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordPlayThreadTest {
    private static short[] sine(double hz, double amplitude, int rate, int n) {
        short[] s = new short[n];
        // At 44100 samples a second one 110 Hz period spans about 401 samples, so 4096 samples
        // hold about ten periods; amplitude 8000 fits well within a short.
        for (int i = 0; i < n; i++) s[i] = (short) (amplitude * Math.sin(2 * Math.PI * hz * i / rate));
        return s;
    }

    @Test
    public void nativePitchOfA2StringAndOfSilence() {
        RecordPlayThread thread = new RecordPlayThread(null, false, 44100, 4096);
        assertEquals(110.0, thread.get_pitch_from_short(sine(110, 8000, 44100, 4096), 44100), 0.5);
        // silence is no pitch: the thread passes on only values between 25 and 800 Hz
        double none = thread.get_pitch_from_short(new short[4096], 44100);
        assertTrue(none <= 25 || none >= 800);
    }
}
