/*
 * Plays one short sound through a SoundPool. load stores the sample id of a raw resource, and play
 * sends it to both channels at the current volume. release frees the pool, and Companion.create
 * builds new players.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.media.SoundPool;
import android.os.Build;

import androidx.annotation.RawRes;

public final class SoundPlayer {

    public static final Companion Companion = new Companion(null);

    public int soundId;

    public final SoundPool soundPool;

    /**
     * Starts at 0, so play is silent until setVolume is called.
     */
    public float volume;

    public final void load(Context context, @RawRes int i) {
        // Each load replaces soundId, so only the latest loaded sound is played.
        this.soundId = this.soundPool.load(context, i, 1);
    }

    public final float getVolume() {
        return this.volume;
    }

    public final void setVolume(float f) {
        // Clamps into 0..1: 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.volume = Math.min(1.0F, Math.max(f, 0.0F));
    }

    public final void play() {
        int i = this.soundId;
        // Id 0 means nothing has been loaded; a valid sound plays once, with no loop, at normal
        // rate and priority 1.
        if (i != 0) {
            this.soundPool.play(i, this.volume, this.volume, 1, 0, 1.0F);
        }
    }

    public final void release() {
        this.soundPool.release();
    }

    public SoundPlayer() {
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool soundPoolBuild = new SoundPool.Builder().build();
            this.soundPool = soundPoolBuild;
            return;
        }
        // Older platforms use the legacy constructor, which allows one simultaneous stream.
        this.soundPool = new SoundPool(1, 3, 0);
    }

    public SoundPlayer(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        public Companion() {
        }

        public final SoundPlayer create() {
            return new SoundPlayer(null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
