// Stand-in for the vendored SoundTouch library's player (com.smp.soundtouchandroid): Debian's
// ffmpeg program decodes the file with tempo and pitch changed (rubberband filter) to PCM, which
// plays through an AudioTrack. run() does the work on the caller's thread; start() begins it.
package com.smp.soundtouchandroid;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * run() must run on its own thread, because it blocks until start(). The first pass, seekTo, and
 * any tempo, pitch or rate change each restart the work: the running ffmpeg is killed, a new one
 * starts from startUs, and the AudioTrack is flushed. The position is startUs plus the frames
 * written at 44100 Hz times speed, where speed is tempo × rate clamped to 0.01..100. For example,
 * 88200 frames at speed 1.5 from 0 gives 3 s. At the end of the stream the player pauses and
 * reports onTrackEnd, and a later start() plays again from startUs. Progress is posted when the
 * position has moved by 1 s since the last report; if ffprobe fails, the fraction is 0. After
 * stop(), run() releases the track, so the player cannot be started again.
 */
public class SoundStreamAudioPlayer implements Runnable {
    private static final int RATE = 44100;
    private static final int FRAME = 4; // 16-bit stereo
    private final int id;
    private final String fileName;
    private final AudioTrack track;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnProgressChangedListener listener;
    private float tempo;
    private float pitchSemi;
    private float rate = 1f;
    private boolean paused = true;
    private boolean finished;
    private boolean restart = true;
    private long startUs;
    private long framesOut;
    private Process process;

    /** tempo: a ratio (1 = as recorded); pitchSemi: semitones (0 = as recorded). */
    public SoundStreamAudioPlayer(int id, String fileName, float tempo, float pitchSemi) throws IOException {
        if (!new File(fileName).isFile()) throw new FileNotFoundException(fileName);
        this.id = id;
        this.fileName = fileName;
        this.tempo = tempo;
        this.pitchSemi = pitchSemi;
        int min = AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 8192) * 2, AudioTrack.MODE_STREAM);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        paused = false;
        track.play();
        notifyAll();
    }

    public synchronized void onPause() {
        paused = true;
        track.pause();
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    public synchronized void stop() {
        finished = true;
        if (process != null) process.destroy();
        notifyAll();
    }

    /** Position in the source file, in µs. */
    public synchronized void seekTo(long us) {
        startUs = Math.max(0, us);
        framesOut = 0;
        restart = true;
    }

    /** Position reached in the source file, in µs. */
    public synchronized long getPlayedDuration() {
        return startUs + (long) (framesOut * 1_000_000.0 / RATE * speed());
    }

    /** Tempo as a change in percent (0 = as recorded, 50 = one and a half times as fast). */
    public void setTempoChange(float percent) {
        changeTo(1 + percent / 100f, pitchSemi, rate);
    }

    public void setPitchSemi(float semitones) {
        changeTo(tempo, semitones, rate);
    }

    /** Speed and pitch together (1 = as recorded). */
    public void setRate(float rate) {
        changeTo(tempo, pitchSemi, rate);
    }

    private synchronized void changeTo(float tempo, float pitchSemi, float rate) {
        long at = getPlayedDuration();
        this.tempo = tempo;
        this.pitchSemi = pitchSemi;
        this.rate = rate;
        seekTo(at);
    }

    private float speed() {
        return Math.max(0.01f, Math.min(100f, tempo * rate));
    }

    @Override
    public void run() {
        byte[] buf = new byte[FRAME * 2048];
        InputStream in = null;
        long durationUs = probeDurationUs();
        long lastReport = 0;
        try {
            while (true) {
                synchronized (this) {
                    while (paused && !finished) wait();
                    if (finished) break;
                    if (restart) {
                        if (process != null) process.destroy();
                        String filter = String.format(Locale.US, "rubberband=tempo=%f:pitch=%f", speed(),
                                Math.pow(2, pitchSemi / 12.0) * rate);
                        process = new ProcessBuilder("ffmpeg", "-nostdin", "-ss", String.format(Locale.US, "%.3f", startUs / 1e6),
                                "-i", fileName, "-vn", "-af", filter, "-f", "s16le", "-ac", "2", "-ar", String.valueOf(RATE), "-")
                                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                        in = process.getInputStream();
                        restart = false;
                        track.pause();
                        track.flush();
                        track.play();
                    }
                }
                int n = 0;
                for (int r; n < buf.length && (r = in.read(buf, n, buf.length - n)) > 0; ) n += r;
                n -= n % FRAME;
                synchronized (this) {
                    if (restart || finished) continue;
                    if (n == 0) {
                        paused = true;
                        restart = true;
                        track.stop();
                        post(() -> listener.onTrackEnd(id));
                        continue;
                    }
                }
                track.write(buf, 0, n);
                long at;
                synchronized (this) {
                    framesOut += n / FRAME;
                    at = getPlayedDuration();
                }
                if (Math.abs(at - lastReport) >= 1_000_000) {
                    lastReport = at;
                    double fraction = durationUs > 0 ? Math.min(1.0, at / (double) durationUs) : 0;
                    post(() -> listener.onProgressChanged(id, fraction, at / 1000));
                }
            }
        } catch (Exception e) {
            if (!finished) post(() -> listener.onExceptionThrown(String.valueOf(e.getMessage())));
        } finally {
            synchronized (this) {
                if (process != null) process.destroy();
            }
            track.release();
        }
    }

    private long probeDurationUs() {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", fileName).start();
            String s = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
            p.waitFor();
            return (long) (Double.parseDouble(s.trim()) * 1e6);
        } catch (Exception e) {
            return -1;
        }
    }

    private void post(Runnable r) {
        if (listener != null) main.post(r);
    }
}
