// Stand-in for the AudioWaveView library (com.lhd.audiowave, not served on Maven Central): draws a
// file's waveform (decoded by Debian's ffmpeg program), keeps a selected range [min, max] and a
// progress thumb, all in ms. Drag near a range edge to move it; tap elsewhere to click the bar.
package com.lhd.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Each setAudioPath call raises loadId, and a decode posts its result or error only if no later
 * call came, so a stale decode is dropped. The file is decoded as mono 16-bit PCM at 8000 Hz, and
 * each peak is the largest absolute sample in 80 samples. For example, a 3 s file gives 24000
 * samples, 300 peaks and a duration of 3000 ms. A finished load resets the range to the whole file
 * and the thumb to 0. Until then the duration is 0, touches are refused and setMaxProgress clamps
 * to 0. A drag grabs an edge within 16 dp. onClickAudioBar fires only when the drag moved nothing.
 * getThumbProgressMode always gives FLEXIBLE. onAudioBarScaling, onStartFling and onStopFling are
 * never called here, and no call passes ProgressAdjustMode.TOUCH.
 */
public class AudioWaveView extends View {
    private static final int RATE = 8000;
    private static final int SAMPLES_PER_PEAK = 80; // one peak per 10 ms
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler main = new Handler(Looper.getMainLooper());
    private float[] peaks = new float[0];
    private float duration, minProgress, maxProgress, progress;
    private IAudioListener audioListener;
    private IInteractedListener interactedListener;
    private AdjustMode dragging;
    private boolean adjusted;
    private int loadId;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioListener(IAudioListener listener) {
        audioListener = listener;
    }

    public void setInteractedListener(IInteractedListener listener) {
        interactedListener = listener;
    }

    /** Decodes the file on a worker thread; the audio listener hears of it on the main thread. */
    public void setAudioPath(String path) {
        final int id = ++loadId;
        if (audioListener != null) audioListener.onLoadingAudio(0, false);
        new Thread(() -> {
            try {
                Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-i", path, "-vn", "-ac", "1", "-ar",
                        String.valueOf(RATE), "-f", "s16le", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
                ByteArrayOutputStream pcm = new ByteArrayOutputStream();
                InputStream in = p.getInputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) pcm.write(buf, 0, n);
                int code = p.waitFor();
                byte[] b = pcm.toByteArray();
                int samples = b.length / 2;
                if (code != 0 || samples == 0) throw new IOException("ffmpeg could not decode " + path);
                float[] result = new float[(samples + SAMPLES_PER_PEAK - 1) / SAMPLES_PER_PEAK];
                for (int i = 0; i < samples; i++) {
                    float v = Math.abs((short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8)) / 32768f);
                    int k = i / SAMPLES_PER_PEAK;
                    if (v > result[k]) result[k] = v;
                }
                main.post(() -> {
                    if (id != loadId) return;
                    peaks = result;
                    duration = samples * 1000f / RATE;
                    minProgress = 0;
                    maxProgress = duration;
                    progress = 0;
                    invalidate();
                    if (audioListener != null) {
                        audioListener.onLoadingAudio(100, true);
                        audioListener.onLoadingAudioComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (id == loadId && audioListener != null) audioListener.onLoadingAudioError(e);
                });
            }
        }).start();
    }

    public float getDuration() {
        return duration;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    /** notify: also tell the interacted listener that the thumb moved. */
    public void setProgress(float progress, boolean notify) {
        this.progress = Math.max(0, Math.min(duration, progress));
        invalidate();
        if (notify && interactedListener != null) {
            interactedListener.onProgressThumbChanging(this.progress, ProgressAdjustMode.PROGRAM);
        }
    }

    public float getMinProgress() {
        return minProgress;
    }

    public void setMinProgress(float value) {
        minProgress = Math.max(0, Math.min(value, maxProgress));
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float value) {
        maxProgress = Math.min(duration, Math.max(value, minProgress));
        invalidate();
    }

    /** Taps always move the thumb here. */
    public ProgressMode getThumbProgressMode() {
        return ProgressMode.FLEXIBLE;
    }

    private float xOf(float ms) {
        return duration <= 0 ? 0 : ms / duration * getWidth();
    }

    private float msAt(float x) {
        return Math.max(0, Math.min(duration, x / Math.max(1, getWidth()) * duration));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0) return false;
        float x = event.getX(), ms = msAt(x), slop = 16 * getResources().getDisplayMetrics().density;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                adjusted = false;
                float toMin = Math.abs(x - xOf(minProgress)), toMax = Math.abs(x - xOf(maxProgress));
                dragging = Math.min(toMin, toMax) > slop ? null : toMin <= toMax ? AdjustMode.MIN : AdjustMode.MAX;
                if (interactedListener != null) interactedListener.onTouchDownAudioBar(ms, false);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == null) return true;
                if (dragging == AdjustMode.MIN) setMinProgress(ms);
                else setMaxProgress(ms);
                adjusted = true;
                if (interactedListener != null) interactedListener.onRangerChanging(minProgress, maxProgress, dragging);
                return true;
            case MotionEvent.ACTION_UP:
                if (interactedListener != null) {
                    if (!adjusted) interactedListener.onClickAudioBar(ms, false);
                    interactedListener.onTouchReleaseAudioBar(ms, adjusted);
                }
                dragging = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float d = getResources().getDisplayMetrics().density, cy = h / 2f;
        paint.setColor(Color.rgb(0xE0, 0xF2, 0xEC));
        canvas.drawRect(xOf(minProgress), 0, xOf(maxProgress), h, paint);
        paint.setColor(Color.rgb(0x20, 0xC0, 0x90));
        paint.setStrokeWidth(Math.max(1, d));
        for (int x = 0; x < w && peaks.length > 0; x += 2) {
            float a = peaks[Math.min(peaks.length - 1, (int) ((long) x * peaks.length / w))] * (h / 2f - 2 * d);
            canvas.drawLine(x, cy - a, x, cy + a, paint);
        }
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2 * d);
        canvas.drawLine(xOf(minProgress), 0, xOf(minProgress), h, paint);
        canvas.drawLine(xOf(maxProgress), 0, xOf(maxProgress), h, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(xOf(progress), 0, xOf(progress), h, paint);
    }

    public enum ProgressMode {FLEXIBLE, STATIC}

    public enum ProgressAdjustMode {TOUCH, PROGRAM}

    /** Which edge of the range moves. */
    public enum AdjustMode {MIN, MAX}

    public interface IAudioListener {
        void onLoadingAudio(int progress, boolean completed);

        void onLoadingAudioComplete();

        void onLoadingAudioError(Exception e);
    }

    public interface IInteractedListener {
        void onAudioBarScaling();

        void onTouchDownAudioBar(float progress, boolean isTrigger);

        void onTouchReleaseAudioBar(float progress, boolean isTrigger);

        void onClickAudioBar(float progress, boolean isTrigger);

        void onProgressThumbChanging(float progress, ProgressAdjustMode mode);

        void onRangerChanging(float minProgress, float maxProgress, AdjustMode mode);

        void onStartFling();

        void onStopFling(boolean cutInVain);
    }
}
