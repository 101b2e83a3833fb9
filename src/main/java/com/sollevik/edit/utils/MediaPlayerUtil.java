package com.sollevik.edit.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * One android MediaPlayer for a screen's preview. While it plays, the handler given to the
 * constructor (may be null) gets a message with what == 0 every 100 ms to show the progress.
 */
public class MediaPlayerUtil {
    private static final long TICK_MS = 100;
    private final Handler handler;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean released;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying()) return;
            if (handler != null) handler.sendEmptyMessage(0);
            ticker.postDelayed(this, TICK_MS);
        }
    };

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * Prepares the file in a new player; playback starts when a listener calls rePlayMusic.
     */
    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        release();
        released = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPrepared);
        mediaPlayer.setOnCompletionListener(onCompletion);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * Plays another file (or the same one again) from its start in the existing player.
     */
    public void next(String path) {
        if (mediaPlayer == null) return;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            rePlayMusic();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Starts or resumes playback. */
    public void rePlayMusic() {
        if (mediaPlayer == null) return;
        mediaPlayer.start();
        ticker.removeCallbacks(tick);
        ticker.post(tick);
    }

    public void pauseMusic() {
        if (isPlaying()) mediaPlayer.pause();
    }

    /** Stops playback for good and frees the player. */
    public void stopMusic() {
        if (isPlaying()) mediaPlayer.stop();
        release();
    }

    public void release() {
        ticker.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            released = true;
        }
    }

    public boolean isRelease() {
        return released;
    }

    public boolean meaIsNull() {
        return mediaPlayer == null;
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** The file's duration in ms, 0 without a prepared file. */
    public int getDuring() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** The playing position in ms. */
    public int getcurrentduring() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Moves playback to the given ms. */
    public void curento(int millis) {
        if (mediaPlayer != null) mediaPlayer.seekTo(millis);
    }

    /** Volume of both channels, 0 to 1. */
    public void setVolume(float volume) {
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }
}
