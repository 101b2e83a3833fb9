/*
 * Read-only snapshot of a media item's state: its identity, source and config, its readiness and
 * buffering flags, and its volume, speed, looping, duration and progress. The object-typed getters
 * may return null.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Map;

public interface MediaState {
    @Nullable
    Map<String, Object> getExtras();

    @Nullable
    ViewProvider getSource();

    @Nullable
    PayConfig getConfig();

    @Nullable
    String getTag();

    @Nullable
    String getName();

    @Nullable
    String getPath();

    boolean isPrepared();

    boolean isReady();

    boolean isBuffering();

    float getVolume();

    boolean isMuted();

    float getSpeed();

    boolean isLooping();

    int getDuration();

    float getProgress();

    boolean isPlaying();
}
