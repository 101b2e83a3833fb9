// Stand-in for the vendored SoundTouch library's file writer (com.smp.soundtouchandroid): writes
// the input with tempo (ratio) and pitch (semitones) changed, as AAC (ADTS) at the output path,
// by handing the change to Debian's ffmpeg program (rubberband filter).
package com.smp.soundtouchandroid;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * run() waits for start(). It then reads ffmpeg's merged output, takes the first "Duration:" as
 * the source length, and scales each later "time=" by tempo back to source time. For example,
 * time=00:00:10.00 at tempo 1.5 gives 15000 ms. onFinishedWriting follows onTrackEnd and is true
 * only for exit code 0.
 */
public class SoundStreamFileWriter implements Runnable {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private final int id;
    private final String input;
    private final String output;
    private final float tempo;
    private final float pitchSemi;
    private final Handler main = new Handler(Looper.getMainLooper());
    private FileWritingListener listener;
    private boolean started;

    public SoundStreamFileWriter(int id, String input, String output, float tempo, float pitchSemi) throws IOException {
        if (!new File(input).isFile()) throw new FileNotFoundException(input);
        this.id = id;
        this.input = input;
        this.output = output;
        this.tempo = tempo;
        this.pitchSemi = pitchSemi;
    }

    public void setFileWritingListener(FileWritingListener listener) {
        this.listener = listener;
    }

    /** Lets run() begin writing. */
    public synchronized void start() {
        started = true;
        notifyAll();
    }

    @Override
    public void run() {
        try {
            synchronized (this) {
                while (!started) wait();
            }
            String filter = String.format(Locale.US, "rubberband=tempo=%f:pitch=%f",
                    Math.max(0.01f, tempo), Math.pow(2, pitchSemi / 12.0));
            Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-i", input, "-vn", "-af", filter,
                    "-c:a", "aac", "-f", "adts", output).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            long duration = -1;
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = TIME.matcher(line);
                if (!m.find()) continue;
                long ms = (long) ((Long.parseLong(m.group(2)) * 3600 + Long.parseLong(m.group(3)) * 60
                        + Double.parseDouble(m.group(4))) * 1000);
                if (duration < 0 && m.group(1).startsWith("D")) {
                    duration = ms;
                } else if (duration > 0 && m.group(1).startsWith("t")) {
                    long sourceMs = (long) (ms * tempo);
                    double fraction = Math.min(1.0, sourceMs / (double) duration);
                    post(() -> listener.onProgressChanged(id, fraction, sourceMs));
                }
            }
            boolean ok = p.waitFor() == 0;
            post(() -> listener.onTrackEnd(id));
            post(() -> listener.onFinishedWriting(ok));
        } catch (Exception e) {
            post(() -> listener.onExceptionThrown(String.valueOf(e.getMessage())));
        }
    }

    private void post(Runnable r) {
        if (listener != null) main.post(r);
    }

    public interface FileWritingListener extends OnProgressChangedListener {
        void onFinishedWriting(boolean success);
    }
}
