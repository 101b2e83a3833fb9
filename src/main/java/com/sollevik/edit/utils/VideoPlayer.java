/*
 * Wraps an ExoPlayer for previewing one local video file and reports playback progress.
 * initMediaSource loads the file, and play() starts or stops a main-thread runnable. While play is
 * requested, that runnable calls report() every 500 ms, and state changes call report() as well.
 * report() sends the duration and file size once, as soon as the duration is known, then sends the
 * position on every call.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * A video preview on ExoPlayer: one file, play/pause, seek, and progress reports every half second
 * while it plays.
 */
public class VideoPlayer {
    private static final long TICK_MS = 500;
    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener listener;
    private long fileSize;
    /**
     * Reset for each new file so that onFirstTimeUpdate fires once per file.
     */
    private boolean durationReported;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            report();
            // The runnable reposts itself only while play is requested, so pausing ends the chain
            // after one last report.
            if (player.getPlayWhenReady()) handler.postDelayed(this, TICK_MS);
        }
    };

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // State changes such as ready or ended also report, so the duration appears even
                // before play is called.
                report();
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /** Loads the file (not yet playing). */
    public void initMediaSource(Context context, String path) {
        File file = new File(path);
        // File.length gives 0 for a missing file, so the size reported then is 0.
        fileSize = file.length();
        durationReported = false;
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
        player.prepare();
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    /** Whether the preview is meant to play (it may still be loading). */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
        // Removing the pending tick first stops a second chain from starting when play(true) is
        // called twice.
        handler.removeCallbacks(tick);
        if (play) handler.post(tick);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void release() {
        handler.removeCallbacks(tick);
        player.release();
    }

    private void report() {
        if (listener == null) return;
        long duration = player.getDuration();
        // The duration stays C.TIME_UNSET until the media has been parsed, so the first report
        // waits for a real value.
        if (!durationReported && duration != C.TIME_UNSET) {
            durationReported = true;
            listener.onFirstTimeUpdate(duration, fileSize);
        }
        listener.onProgressUpdate(player.getCurrentPosition(), player.getBufferedPosition(), fileSize);
    }

    public interface OnProgressUpdateListener {
        void onFirstTimeUpdate(long durationMs, long videoSizeBytes);

        void onProgressUpdate(long currentPosition, long bufferedPosition, long videoSizeBytes);
    }
}
