/*
 * Plays a metronome click by looping one bar of 16-bit mono PCM at 44100 Hz through a streaming
 * AudioTrack on a daemon thread. The bar holds an accent sample on the first beat and a normal
 * sample on the others, padded with silence. Setters mark tempoDirty, and the run loop rebuilds
 * the bar before its next write. Each write reports elapsed milliseconds and a running beat count
 * to the handler. Both samples must be set before startPlayback, which builds the first bar.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import com.seldelix.new_musical_guitar_260918_2156.utils.Messages;

import java.util.Arrays;

public class MetronomeAudioThread extends Thread {
    public final Handler handler;
    public AudioTrack audioTrack;
    public byte[] buffer;
    public byte[] normal;
    public byte[] accent;
    /**
     * Written by callers and read by the playback loop, hence volatile; once stopped is true
     * nothing clears it, so run ends.
     */
    public volatile boolean playing = false;
    public volatile boolean stopped = false;
    public volatile int bpm = 120;
    public volatile int beatsPerBar = 4;
    public volatile boolean tempoDirty = false;
    public boolean boosted = false;
    /**
     * startTime and ticks are reset on each startPlayback, so reported times count from the latest
     * start.
     */
    public long startTime;
    public int ticks;

    public MetronomeAudioThread(Handler handler) {
        this.setDaemon(true);
        this.handler = handler;
        this.ticks = 0;
        this.createAudioTrack();
    }

    public final void createAudioTrack() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        AudioFormat format = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(44100)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .build();
        this.audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(attributes)
                .setAudioFormat(format)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
    }

    public void startPlayback() {
        this.playing = true;
        this.rebuildBuffer();
        this.audioTrack.play();
        this.ticks = 0;
        this.startTime = System.currentTimeMillis();
    }

    public void pausePlayback() {
        this.playing = false;
        this.audioTrack.pause();
    }

    public void stopPlayback() {
        this.playing = false;
        this.audioTrack.stop();
        this.audioTrack.release();
        this.stopped = true;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
        this.tempoDirty = true;
    }

    public void setBeatsPerBar(int beatsPerBar) {
        this.tempoDirty = true;
        this.beatsPerBar = beatsPerBar;
    }

    public void setAmplified(boolean amplified) {
        this.tempoDirty = true;
        this.boosted = amplified;
    }

    public final byte[] amplify(byte[] arr) {
        byte[] ret = new byte[arr.length];
        // Fixed gain of 10, clamped to the 16-bit range; for example 5000 becomes 50000 and is
        // clipped to 32767.
        double multi = Math.pow(10, 1);
        for (int i = 0; i < arr.length; i += 2) {
            // Samples are little-endian pairs, low byte unsigned and high byte sign-extended; the
            // array is read two bytes at a time, so its length is taken to be even.
            short val = (short) ((arr[i] & 0xff) | (arr[i+1] << 8));
            int amped = (int) (val * multi);
            short exp;
            if (amped > Short.MAX_VALUE) {
                exp = Short.MAX_VALUE;
            } else if (amped < Short.MIN_VALUE) {
                exp = Short.MIN_VALUE;
            } else {
                exp = (short) amped;
            }
            ret[i]   = (byte) ((exp) & 0xff);
            ret[i+1] = (byte) ((exp >> 8) & 0xff);
        }
        return ret;
    }

    public final void rebuildBuffer() {
        // 5292000 is 44100 samples/s × 2 bytes × 60 s, the bytes in one minute; at 120 bpm and 4
        // beats this gives 176400 bytes (two seconds), and unit becomes 44100 bytes per beat.
        int total = (int) (5292000 * beatsPerBar * 1.f / bpm);
        // Both lengths are rounded down to even so every beat starts on a sample boundary.
        if ((total % 2) > 0) total -= (total % 2);
        int unit = (int) (total * 1.f / beatsPerBar);
        if ((unit % 2) > 0) unit -= (unit % 2);
        this.buffer = new byte[total];
        Arrays.fill(this.buffer, (byte) 0);
        byte[] first = this.accent;
        byte[] bunch = this.normal;
        if (boosted) {
            first = amplify(first);
            bunch = amplify(normal);
        }
        // Samples longer than a beat are truncated to unit bytes so they do not spill into the
        // next beat.
        System.arraycopy(first, 0, this.buffer, 0, Math.min(first.length, unit));
        for (int i = 1; i < beatsPerBar; i++) {
            System.arraycopy(bunch, 0, this.buffer, i*unit, Math.min(bunch.length, unit));
        }
        this.tempoDirty = false;
        Log.d(this.getName(), String.format("section total %d unit %d wave length %d time %f",
                total, unit, this.buffer.length, this.buffer.length * 1.f / 44100));
    }

    @Override
    public void run() {
        while (!stopped) {
            if (!playing) {
                try {
                    // Polls every 10 ms while paused, keeping the thread alive until stopped
                    // without touching the AudioTrack.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            if (this.tempoDirty) {
                this.rebuildBuffer();
            }

            this.writeAndTick();
        }
    }

    public final void writeAndTick() {
        // In streaming mode this write blocks until the bar is queued, which paces the loop to
        // real time.
        this.audioTrack.write(this.buffer, 0, this.buffer.length);
        // One write is one bar, so the count advances by beatsPerBar beats.
        this.ticks+= beatsPerBar;
        long now = System.currentTimeMillis();
        this.handler.sendMessage(Messages.TickTime((int) (now - startTime), ticks));
    }

    public void setNormalSample(byte[] bytes) {
        this.tempoDirty = true;
        this.normal = bytes;
    }

    public void setAccentSample(byte[] bytes) {
        this.tempoDirty = true;
        this.accent = bytes;
    }

    public int getBpm() {
        return this.bpm;
    }

    public int getBeatsPerBar() {
        return this.beatsPerBar;
    }
}
