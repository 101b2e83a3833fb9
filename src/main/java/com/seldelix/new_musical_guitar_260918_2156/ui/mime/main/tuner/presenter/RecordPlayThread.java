/*
 * A worker thread that starts the given AudioRecord, repeatedly fills a buffer with 16-bit samples
 * and hands each buffer to a native pitch routine. Frequencies in a plausible range go to the
 * listener. The loop runs until another thread clears the volatile running flag; then the recorder
 * is stopped and released. The listener should be set before start() so that early readings are
 * not dropped.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.tuner.presenter;

import android.media.AudioRecord;

public class RecordPlayThread extends Thread {
    public int bufferSize;
    public int sampleRate;
    public volatile boolean running;
    public AudioRecord recorder;
    public PitchListener listener;

    static {
        // Loads the native library when the class initializes, so the native method below can be
        // linked before any instance calls it.
        System.loadLibrary("mpm");
    }

    public RecordPlayThread(AudioRecord record, boolean started, int sampleRateInHz,
                            int bufferSizeInbytes) {
        recorder = record;
        running = started;
        sampleRate = sampleRateInHz;
        bufferSize = bufferSizeInbytes;
    }

    public void setListener(PitchListener listener) {
        this.listener = listener;
    }

    public native double get_pitch_from_short(short[] audio, int sample_rate);

    @Override
    public void run() {
        try {
            // The buffer holds bufferSize shorts, even though the constructor parameter is named
            // in bytes.
            short[] buffer = new short[bufferSize];
            recorder.startRecording();

            while (running) {
                int bufferSample = recorder.read(buffer, 0, bufferSize);
                // Zero or a negative error code from read() skips pitch detection for that pass.
                if (bufferSample > 0) {
                    double frequency = get_pitch_from_short(buffer, sampleRate);
                    // Only results strictly between 25 and 800 Hz are reported. Anything else is
                    // dropped silently.
                    if (frequency > 25 && frequency < 800) {
                        if (listener != null)
                            listener.onPitchDetected(frequency);
                        System.out.println("frequency:" + frequency);
                    }
                }
            }
            // This is reached only when the loop ends normally. A Throwable thrown inside the loop
            // skips stop and release.
            recorder.stop();
            recorder.release();
        } catch (Throwable t) {
            t.printStackTrace();
            System.out.println("错误");
        }
    }

    public interface PitchListener {
        void onPitchDetected(double frequencyInHz);
    }
}
