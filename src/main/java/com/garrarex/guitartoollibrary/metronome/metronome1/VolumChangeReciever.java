/*
 * A broadcast receiver that forwards system volume-change broadcasts for one audio stream to a
 * MetronomePlayer. It is registered through registerVolumeReceiver in VolumChangeRecieverKt, which
 * filters on the same action string. onReceive then checks the action and the stream-type extra
 * again, and calls onVolumeChange only when both match.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class VolumChangeReciever extends BroadcastReceiver {
    public static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final String TAG;
    private final MetronomePlayer metronomePlayer;
    public static final Companion Companion = new Companion(null);

    static {
        String simpleName = VolumChangeReciever.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "VolumChangeReciever::class.java.simpleName");
        TAG = simpleName;
    }

    public VolumChangeReciever(MetronomePlayer metronomePlayer) {
        Intrinsics.checkNotNullParameter(metronomePlayer, "metronomePlayer");
        this.metronomePlayer = metronomePlayer;
    }

    private final boolean isVolumeChange(Intent intent) {
        // Three checks, in order: an action is present, it is the volume action, and the
        // stream-type extra is 3. A broadcast without that extra reads as -1 and is ignored, as
        // are changes to any other stream.
        return intent.getAction() != null && Intrinsics.areEqual(intent.getAction(), ACTION_VOLUME_CHANGED) && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == 3;
    }

    /**
     * Exposes the player the receiver was built with; it is fixed for the receiver's lifetime.
     */
    public final MetronomePlayer getMetronomePlayer() {
        return this.metronomePlayer;
    }

    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (isVolumeChange(intent)) {
            this.metronomePlayer.onVolumeChange();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
