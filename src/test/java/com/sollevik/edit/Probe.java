package com.sollevik.edit;

import static org.junit.Assert.assertEquals;

import java.io.File;

/** What ffprobe reads from a result file, and loudness over a stretch of samples. */
public class Probe {
    /** One entry of the first audio stream ("sample_rate", "channels", "codec_name") or of the format ("format=duration"). */
    public static String value(File f, String entry) throws Exception {
        String section = entry.startsWith("format=") ? entry : "stream=" + entry;
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", section,
                "-of", "default=nw=1:nk=1", f.getAbsolutePath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    public static double seconds(File f) throws Exception {
        return Double.parseDouble(value(f, "format=duration"));
    }

    /** Root mean square of 44.1 kHz samples between two times in seconds. */
    public static double rms(short[] s, double from, double to) {
        int a = (int) (from * 44100), b = Math.min(s.length, (int) (to * 44100));
        double sum = 0;
        for (int i = a; i < b; i++) sum += (double) s[i] * s[i];
        return Math.sqrt(sum / Math.max(1, b - a));
    }
}
