package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The professional metronome: {@link MetronomeAudioThread} plays the clicks (accented first beat),
 * and the beat shown on screen advances on the main thread once per beat.
 */
public class MetronomePresenter {
    public interface OnBpmChangeListener {
        /** @param beat index of the current beat in the bar, from 0 */
        void onBpmChange(int beat);
    }

    private static final int SAMPLE_RATE = 44100;

    public boolean isPlaying = false;
    private MetronomeAudioThread audioThread;
    private OnBpmChangeListener listener;
    private int beat;

    /** Also receives the audio thread's bar reports (Messages.TickTime), which need no action. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable beatTick = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying) return;
            if (beat >= getNoteCount()) beat = 0;
            if (listener != null) listener.onBpmChange(beat);
            beat = (beat + 1) % getNoteCount();
            handler.postDelayed(this, 60000L / getBpm());
        }
    };

    public MetronomePresenter(Context context) {
    }

    public void init() {
        audioThread = new MetronomeAudioThread(handler);
        audioThread.setAccentSample(click(1760));
        audioThread.setNormalSample(click(880));
        audioThread.start();
    }

    /** 30 ms of a decaying sine, 16-bit little-endian mono. */
    private static byte[] click(double hz) {
        int n = SAMPLE_RATE * 30 / 1000;
        byte[] out = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            double env = 1.0 - (double) i / n;
            short s = (short) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * env * 3000);
            out[2 * i] = (byte) (s & 0xff);
            out[2 * i + 1] = (byte) ((s >> 8) & 0xff);
        }
        return out;
    }

    public void setOnBpmChangeListener(OnBpmChangeListener listener) {
        this.listener = listener;
    }

    public int getBpm() {
        return audioThread.getBpm();
    }

    public void setBpm(int bpm) {
        audioThread.setBpm(bpm);
    }

    public int getNoteCount() {
        return audioThread.getBeatsPerBar();
    }

    public void setBeats(int beats) {
        audioThread.setBeatsPerBar(beats);
        beat = 0;
    }

    public void start() {
        isPlaying = true;
        beat = 0;
        audioThread.startPlayback();
        handler.removeCallbacks(beatTick);
        handler.post(beatTick);
    }

    public void stop() {
        isPlaying = false;
        handler.removeCallbacks(beatTick);
        audioThread.pausePlayback();
        audioThread.audioTrack.flush();
    }

    /** Leaving the screen: silence without forgetting that it was playing. */
    public void pause() {
        handler.removeCallbacks(beatTick);
        if (isPlaying) audioThread.pausePlayback();
    }

    public void resume() {
        if (isPlaying) {
            audioThread.startPlayback();
            handler.removeCallbacks(beatTick);
            handler.post(beatTick);
        }
    }

    public void release() {
        isPlaying = false;
        handler.removeCallbacksAndMessages(null);
        audioThread.stopPlayback();
    }
}
