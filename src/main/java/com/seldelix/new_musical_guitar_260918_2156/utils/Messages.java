package com.seldelix.new_musical_guitar_260918_2156.utils;

import android.os.Message;

/**
 * Messages the metronome's audio thread sends to its handler.
 */
public final class Messages {
    public static final int TICK_TIME = 1;

    private Messages() {
    }

    /** A bar was queued: arg1 = milliseconds since playback started, arg2 = beats queued so far. */
    public static Message TickTime(int elapsedMs, int ticks) {
        return Message.obtain(null, TICK_TIME, elapsedMs, ticks);
    }
}
