/*
 * Helpers that attach a VolumChangeReciever to a context and detach it again, using a filter that
 * admits only the volume-change action. Unregistering on a context where the receiver is not
 * registered makes Android throw IllegalArgumentException, so the two calls need the same context.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;

public final class VolumChangeRecieverKt {
    public static final void registerVolumeReceiver(VolumChangeReciever volumChangeReciever, Context context) {
        Intrinsics.checkNotNullParameter(volumChangeReciever, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(VolumChangeReciever.ACTION_VOLUME_CHANGED);
        context.registerReceiver(volumChangeReciever, intentFilter);
    }

    public static final void unregisterVolumeReceiver(VolumChangeReciever volumChangeReciever, Context context) {
        Intrinsics.checkNotNullParameter(volumChangeReciever, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        context.unregisterReceiver(volumChangeReciever);
    }
}
