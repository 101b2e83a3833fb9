// Stand-in for the BubbleSeekBar library (com.xw.repo, not served on Maven Central): a seek bar
// from min to max, set up through getConfigBuilder(), showing its value above the thumb.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

public class BubbleSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private boolean floatType;
    private int sectionCount = 10;
    private int secondTrackColor = Color.rgb(0x20, 0xC0, 0x90);
    private boolean showSectionText;
    private boolean showThumbText;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Attributes from a layout reach only View here, so any of the library's own XML settings are
     * ignored and the bar starts at 0 to 100. The library's view reads its settings from those
     * attributes, so here they take effect only through the config builder or config().
     */
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    /** The library's config(BubbleConfigBuilder), for app.core's copy of that builder. */
    public void config(app.core.BubbleConfigBuilder b) {
        min = b.min;
        max = b.max;
        sectionCount = b.sectionCount;
        secondTrackColor = b.secondTrackColor;
        showSectionText = b.showSectionText;
        showThumbText = b.showThumbText;
        progress = Math.max(min, Math.min(max, b.progress));
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return floatType ? Math.round(progress * 10) / 10f : Math.round(progress);
    }

    public void setProgress(float value) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), false);
            listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float pad = 16 * getResources().getDisplayMetrics().density;
        float f = Math.max(0, Math.min(1, (event.getX() - pad) / Math.max(1, getWidth() - 2 * pad)));
        progress = min + f * (max - min);
        invalidate();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), getProgressFloat(), true);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
                listener.getProgressOnFinally(this, getProgress(), getProgressFloat(), true);
            }
        }
        return true;
    }

    private String text(float v) {
        return floatType ? String.format(Locale.US, "%.1f", v) : String.valueOf(Math.round(v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float left = 16 * d, right = getWidth() - 16 * d, cy = getHeight() / 2f;
        float x = left + (right - left) * (progress - min) / Math.max(1e-6f, max - min);
        paint.setStrokeWidth(3 * d);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, cy, right, cy, paint);
        for (int i = 0; i <= sectionCount; i++) {
            canvas.drawCircle(left + (right - left) * i / Math.max(1, sectionCount), cy, 2 * d, paint);
        }
        paint.setColor(secondTrackColor);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, 8 * d, paint);
        paint.setTextSize(12 * d);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text(getProgressFloat()), x, cy - 14 * d, paint);
        paint.setColor(Color.DKGRAY);
        if (showSectionText) {
            canvas.drawText(text(min), left, cy + 24 * d, paint);
            canvas.drawText(text(max), right, cy + 24 * d, paint);
        }
        if (showThumbText) canvas.drawText(text(getProgressFloat()), x, cy + 24 * d, paint);
    }

    /** Collects the settings; build() applies them. */
    public class ConfigBuilder {
        private float cMin = min, cMax = max, cProgress = progress;
        private boolean cFloat = floatType, cSectionText = showSectionText, cThumbText = showThumbText;
        private int cSections = sectionCount, cSecondTrackColor = secondTrackColor;

        public ConfigBuilder min(float v) {
            cMin = v;
            return this;
        }

        public ConfigBuilder max(float v) {
            cMax = v;
            return this;
        }

        public ConfigBuilder progress(float v) {
            cProgress = v;
            return this;
        }

        /** Values with one decimal instead of whole numbers. */
        public ConfigBuilder floatType() {
            cFloat = true;
            return this;
        }

        public ConfigBuilder sectionCount(int v) {
            cSections = v;
            return this;
        }

        /** Colour of the track left of the thumb. */
        public ConfigBuilder secondTrackColor(int color) {
            cSecondTrackColor = color;
            return this;
        }

        /** Min and max written under the ends of the track. */
        public ConfigBuilder showSectionText() {
            cSectionText = true;
            return this;
        }

        /** Value written under the thumb. */
        public ConfigBuilder showThumbText() {
            cThumbText = true;
            return this;
        }

        public void build() {
            min = cMin;
            max = cMax;
            floatType = cFloat;
            sectionCount = cSections;
            secondTrackColor = cSecondTrackColor;
            showSectionText = cSectionText;
            showThumbText = cThumbText;
            progress = Math.max(min, Math.min(max, cProgress));
            invalidate();
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        /** When the finger leaves the bar. */
        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        /** After every change is done. */
        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
