// Stand-in for the vendored ffmpeg wrapper's FFmpegUtil (com.frank.ffmpeg): builds the commands
// the app asks it for, in FFmpegHandler's joined form.
package com.frank.ffmpeg.util;

import com.frank.ffmpeg.handler.FFmpegHandler;

import java.util.List;
import java.util.Locale;

public class FFmpegUtil {
    /**
     * An 18-band equaliser (ffmpeg's superequalizer). Each band value is a gain times ten: "10"
     * leaves the band as it is, "5" halves it, "20" doubles it (clamped to 0..20).
     */
    public static String audioEqualizer(String input, List<String> bands, String output) {
        StringBuilder filter = new StringBuilder("superequalizer=");
        for (int i = 0; i < bands.size() && i < 18; i++) {
            float gain = Math.max(0f, Math.min(20f, Float.parseFloat(bands.get(i)) / 10f));
            filter.append(i == 0 ? "" : ":").append(i + 1).append("b=").append(String.format(Locale.US, "%.2f", gain));
        }
        return String.join(FFmpegHandler.SEPARATOR, "ffmpeg", "-i", input, "-af", filter, output);
    }
}
