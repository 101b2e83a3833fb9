/*
 * Draws a six-string guitar from a fixed 780x360 design space stretched over the whole view, and
 * turns touches into notes. Each touch goes from onTouchEvent to handlePointerDown, which maps it
 * to a string and fret band (mode 0) or to a chord column (mode 1). A pointer that stays on the
 * same cell is not played again, and each new play passes through dispatchPlay, which may ask a
 * listener once per gesture. Plucking calls the shared sound manager and starts a vibration that
 * onDraw shrinks frame by frame until every string is still.
 */
package com.seldelix.new_musical_guitar_260918_2156.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.guitar.SoundPlayManager;
import com.wytyq.tunerlitevtb.R;

import app.core.ChordItem;

import java.util.List;

/**
 * Virtual guitar View.
 * Custom Canvas drawing with a background bitmap, sine-wave strings and vibration-decay animation.
 * Normal mode: multi-point tap/swipe per string (each touch plays one note on that string).
 * Smart mode: a tap on a chord box plays all strings of that chord; elsewhere in a chord column
 * it plays the chord's note on the touched string.
 */
public class SmartGuitarView extends View {

    // ===== Scaled canvas constants (780x360 coordinate system) =====
    public static final float[] stringYPositions = {88.36f, 137.36f, 186.36f, 235.36f, 284.36f, 333.36f};
    /**
     * Stroke widths in design units, index 0 thickest; drawString multiplies them by view height /
     * 360.
     */
    public static final float[] stringThicknesses = {3.1f, 2.7f, 2.4f, 2.1f, 1.8f, 1.5f};
    /**
     * Right edges of fret bands 1 to 8 in design x; findFretBand treats x from 18 to 76 as band 0
     * and anything past 525 as band 8.
     */
    public static final float[] fretEdges = {156f, 219f, 277f, 331f, 382f, 433f, 483f, 525f};

    /**
     * Only its length is read in this class, and it sets how many chord boxes setChords fills.
     */
    public static final int[][] chordShapes = {
            {0, 2, 2, 0, 0, 0}, {-1, 0, 2, 2, 1, 0}, {-1, -1, 0, 2, 3, 1},
            {3, 2, 0, 0, 0, 3}, {-1, 3, 2, 0, 1, 0}, {1, 3, 3, 2, 1, 1},
            {-1, 1, 3, 3, 3, 1}, {-1, 2, 3, 4, 3, -1}
    };

    /**
     * The boxes as shipped, and their names; {@link #setChords} puts a song's chords in their place.
     */
    public static final int[][] DEFAULT_SHAPES = {
            {0, 2, 2, 0, 0, 0}, {-1, 0, 2, 2, 1, 0}, {-1, -1, 0, 2, 3, 1},
            {3, 2, 0, 0, 0, 3}, {-1, 3, 2, 0, 1, 0}, {1, 3, 3, 2, 1, 1},
            {-1, 1, 3, 3, 3, 1}, {-1, 2, 3, 4, 3, -1}
    };
    /**
     * Index-aligned with DEFAULT_SHAPES, so name i labels shape i.
     */
    public static final String[] DEFAULT_NAMES = {"E m", "A m", "D m", "G maj", "C maj", "F maj", "A# maj", "B dim"};

    /**
     * The name written on each chord box in smart mode.
     */
    public final String[] chordNames = new String[8];
    /**
     * Per-box fret for each of the six strings, index 0 being the string at design y 88.36; -1
     * plays no sound, but the string still vibrates.
     */
    private final int[][] shapes = new int[8][];
    public final Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 1 is smart mode; any other value takes the normal-mode branch in handlePointerDown and draws
     * idleBitmap.
     */
    public int mode = 0;
    /**
     * Chord column shaded in smart mode, or -1 for none; cleared when the last pointer lifts.
     */
    public int highlightedFret = -1;

    public Bitmap idleBitmap, activeBitmap;
    /**
     * Stays empty until onSizeChanged, so before layout bounds.contains rejects every touch and
     * onDraw skips the bitmap.
     */
    public final RectF bounds = new RectF();

    // Per-pointer state for multi-touch: pointerId -> encoded
    // (string*20+fret in Normal mode; fret*10+9 or fret*10+string in Smart mode)
    public final SparseIntArray pointerStates = new SparseIntArray();

    // GC-friendly reusable objects
    public final Path wavePath = new Path();

    // Paint for filtered bitmap scaling
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    /**
     * Shared paints whose stroke widths drawString sets again for each string, every frame.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Reusable vibration arrays
    public final float[] stringAmplitudes = new float[6];
    /**
     * Radians fed to Math.sin in buildWavePath; reset to 0 on each pluck.
     */
    public final float[] stringPhases = new float[6];
    /**
     * Where each string's wave peaks, as a fraction of view width, clamped by vibrateString to
     * 0.12–0.88.
     */
    public final float[] stringXRatios = new float[6];
    /**
     * True while onDraw keeps scheduling frames, so vibrateString only starts a new animation loop
     * when none is running.
     */
    public boolean animating;

    public final SoundPlayManager soundManager;

    public SmartGuitarView(Context context) {
        this(context, null);
    }

    public SmartGuitarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartGuitarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses the application context so the shared manager does not hold on to this view's
        // context.
        soundManager = SoundPlayManager.getInstance(context.getApplicationContext());

        idleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.aa_mnq_icon01);
        activeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.aa_mnq_icon03);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(0xFFB7B2AE);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setColor(0xE6F3E5D7);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeCap(Paint.Cap.ROUND);
        shadowPaint.setColor(0x66221C18);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x33FFFFFF);

        // All amplitudes start at 0, so these centred peaks only matter until the first pluck
        // moves them.
        for (int i = 0; i < 6; i++) stringXRatios[i] = 0.5f;
        namePaint.setColor(0xFFFFFFFF);
        namePaint.setTextAlign(Paint.Align.CENTER);
        // Fills every shape row before the first touch; strumChord would fail on a null row
        // without it.
        setChords(null);
    }

    // ===== Coordinate scaling helpers (scaled 780x360 <-> physical view px) =====
    public final float viewXToScaled(float x) { return (x - bounds.left) / bounds.width() * 780f; }

    public final float viewYToScaled(float y) { return (y - bounds.top) / bounds.height() * 360f; }

    /**
     * Inverse of viewXToScaled, used to place drawing from design coordinates.
     */
    public final float toViewX(float sx) { return bounds.left + sx / 780f * bounds.width(); }

    public final float scaledYToView(float sy) { return bounds.top + sy / 360f * bounds.height(); }

    // ===== Mode toggle =====
    public int getMode() { return mode; }

    /**
     * Flips between 0 and 1 and goes through setMode, so touch state and highlight are reset too.
     */
    public void toggleMode() {
        setMode(mode == 0 ? 1 : 0);
    }

    /**
     * Puts a song's chords (at most the first 8, in order) on the chord boxes; boxes left over stay
     * silent. Null brings back the shipped chords. Each view keeps its own shapes, so a new guitar
     * view starts from the shipped chords without changing the others.
     */
    public void setChords(@Nullable List<ChordItem> chords) {
        // Runs once per chord box, so with a longer list only the first eight chords are used.
        for (int i = 0; i < chordShapes.length; i++) {
            if (chords == null) {
                // Cloned so that rows shared from DEFAULT_SHAPES are not handed to this view's
                // shapes.
                shapes[i] = DEFAULT_SHAPES[i].clone();
                chordNames[i] = DEFAULT_NAMES[i];
            } else if (i < chords.size() && chords.get(i) != null) {
                // The notes array must hold at least six frets, one per string, since strumChord
                // reads indexes 0 to 5.
                shapes[i] = chords.get(i).getNotes();
                chordNames[i] = chords.get(i).getName();
            } else {
                shapes[i] = new int[]{-1, -1, -1, -1, -1, -1};
                chordNames[i] = "";
            }
        }
        // Forgets which cell each pointer played, so a finger resting on a box plays the new chord
        // on its next move.
        pointerStates.clear();
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        pointerStates.clear();
        highlightedFret = -1;
        invalidate();
    }

    // ===== Touch handling =====
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // MOVE is handled like a down for every pointer, so a swipe plays each new string or cell
        // it reaches.
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int n = event.getPointerCount();
                for (int i = 0; i < n; i++) {
                    handlePointerDown(event.getPointerId(i), event.getX(i), event.getY(i));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                pointerStates.delete(event.getPointerId(event.getActionIndex()));
                // During POINTER_UP the count still includes the lifting pointer, so the reset
                // below only runs when the last finger lifts.
                if (event.getPointerCount() > 1) break;
                highlightedFret = -1;
                // Makes the next gesture ask the listener again.
                playAllowed = null;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                pointerStates.clear();
                highlightedFret = -1;
                playAllowed = null;
                invalidate();
                break;
        }
        // Always consumes the event so the view keeps getting the rest of the gesture.
        return true;
    }

    // Maps one pointer to a note or chord and plays it unless that pointer already played it
    public final void handlePointerDown(int pointerId, float touchX, float touchY) {
        if (!bounds.contains(touchX, touchY)) return;

        int state;
        Runnable audioTask;

        if (mode == 1) {
            // Smart mode: single tap on chord box plays ALL 6 strings of that chord
            int fret = xToFret(touchX);
            if (fret < 0) return;
            // Set before the string check, so a touch between strings still shades the column.
            highlightedFret = fret;
            float syf = viewYToScaled(touchY);
            // Chord box area: from y=35 down to half a string spacing above the first string
            if (syf >= 35f && syf < stringYPositions[0] - 24.5f) {
                // state = fret * 10 + 9 (string=9 won't conflict with normal mode's string*20+fret)
                state = fret * 10 + 9;
                // Integer.MIN_VALUE never matches a stored state, so a pointer with no entry
                // always plays.
                if (pointerStates.get(pointerId, Integer.MIN_VALUE) == state) return;
                pointerStates.put(pointerId, state);
                final int f = fret;
                audioTask = () -> strumChord(f, touchX);
            } else {
                // Fallback: single string on touched Y
                int string = findNearestString(touchY);
                if (string < 0) return;
                // Fret for the touched string in this column's chord, possibly -1 for a muted
                // string.
                final int f = shapes[fret][string];
                state = fret * 10 + string;
                if (pointerStates.get(pointerId, Integer.MIN_VALUE) == state) return;
                pointerStates.put(pointerId, state);
                final int s = string;
                audioTask = () -> playFret(s, f, touchX);
            }
        } else {
            // Normal mode: touch maps to string (nearest Y) and fret band (X)
            int string = findNearestString(touchY);
            if (string < 0) return;
            int fret = findFretBand(touchX);
            if (fret < 0) return;
            // String 2 in band 3 gives 43; with bands 0 to 8, each string/band pair gets its own
            // value.
            state = string * 20 + fret;
            if (pointerStates.get(pointerId, Integer.MIN_VALUE) == state) return;
            pointerStates.put(pointerId, state);
            final int s = string;
            final int f = fret;
            audioTask = () -> playString(s, f, touchX);
        }

        dispatchPlay(audioTask);
    }

    /**
     * Null until the first play of a gesture, then the remembered answer until the last finger
     * lifts or the gesture is cancelled.
     */
    public Boolean playAllowed;

    public interface PlayActionListener {
        /**
         * The listener allows playing by calling then.run(); calling it inside onPlay allows the
         * rest of the gesture too.
         */
        void onPlay(Runnable then);
    }

    public PlayActionListener playActionListener;

    public void setOnPlayActionListener(PlayActionListener listener) {
        this.playActionListener = listener;
    }

    // Asks the listener once per gesture whether playing is allowed and remembers the answer
    public final void dispatchPlay(Runnable audioTask) {
        if (playAllowed != null) {
            if (playAllowed) audioTask.run();
            return;
        }
        if (playActionListener == null) {
            playAllowed = true;
            audioTask.run();
            return;
        }
        // Array so the lambda can record whether the listener ran it.
        final boolean[] executed = {false};
        playActionListener.onPlay(() -> {
            executed[0] = true;
            audioTask.run();
        });
        // If the listener calls then later, that first note still plays at that time, but the rest
        // of this gesture stays silent.
        playAllowed = executed[0];
    }

    /**
     * Design x 300 passes 219 and 277, meets 331 at index 3 and returns band 4.
     */
    public final int findFretBand(float touchX) {
        float sx = viewXToScaled(touchX);
        if (sx < 18f) return -1;
        if (sx <= 76f) return 0;
        for (int i = 0; i < fretEdges.length; i++) {
            if (sx <= fretEdges[i]) return i + 1;
        }
        return 8;
    }

    /**
     * Columns start at design x 125 every 68 units and are 54 wide; x 200 gives offset 75, column
     * 1, remainder 7, so 1, while x 190 falls in the gap (remainder 65) and gives -1.
     */
    public final int xToFret(float touchX) {
        float sx = viewXToScaled(touchX);
        if (sx < 125f || sx > 655f) return -1;
        float offset = sx - 125f;
        int fret = (int) (offset / 68f);
        if (fret < 0) return 0;
        if (fret >= 8) return 7;
        return (offset - fret * 68f) > 54f ? -1 : fret;
    }

    /**
     * Plucks all six strings of the column's chord at once, each taking its wave peak from the
     * same touch x.
     */
    public final void strumChord(int fret, float touchX) {
        for (int i = 0; i < 6; i++) {
            int f = shapes[fret][i];
            pluckString(i, f, touchX);
        }
    }

    private void playFret(int string, int fret, float touchX) {
        pluckString(string, fret, touchX);
    }

    private void playString(int string, int fret, float touchX) {
        pluckString(string, fret, touchX);
    }

    public final void pluckString(int string, int fret, float touchX) {
        // Frets above 8 play nothing and do not vibrate, while negative frets skip only the sound.
        if (fret > 8) return;
        if (fret >= 0) {
            int soundId = soundManager.soundIds[string][fret];
            // An id of 0 is treated as no sound loaded for that string and fret.
            if (soundId != 0) {
                soundManager.playSound(soundId);
            }
        }
        vibrateString(string, touchX);
    }

    public final void vibrateString(int string, float touchX) {
        float w = bounds.width();
        if (w <= 0) return;
        float ratio = (touchX - bounds.left) / w;
        // Keeps the peak off the pinned ends; a touch at 5% of the width peaks at 12%.
        if (ratio < 0.12f) ratio = 0.12f;
        else if (ratio > 0.88f) ratio = 0.88f;
        stringXRatios[string] = ratio;
        // The top string (0) starts at 14.1 design units and string 5 at 8.6.
        stringAmplitudes[string] = (6 - string) * 1.1f + 7.5f;
        stringPhases[string] = 0f;
        // A running loop already redraws every frame, so a plain invalidate is enough.
        if (!animating) {
            animating = true;
            postInvalidateOnAnimation();
        } else {
            invalidate();
        }
    }

    /**
     * Only strings within 24.5 design units, half the spacing, count; y 100 is 11.64 from string 0
     * and picks it, while y 40 finds none and gives -1.
     */
    public final int findNearestString(float touchY) {
        float sy = viewYToScaled(touchY);
        int nearest = -1;
        float minDist = 24.5f;
        for (int i = 0; i < 6; i++) {
            float dist = Math.abs(sy - stringYPositions[i]);
            if (dist < minDist) {
                minDist = dist;
                nearest = i;
            }
        }
        return nearest;
    }

    // ===== onDraw =====
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The active bitmap marks smart mode.
        Bitmap bg = mode == 1 ? activeBitmap : idleBitmap;
        if (bg != null && !bounds.isEmpty()) {
            canvas.drawBitmap(bg, null, bounds, bitmapPaint);
        }

        if (mode == 1 && highlightedFret >= 0) {
            float fx = getFretX(highlightedFret);
            // End x is the column start plus 54 design units, the box width used by xToFret.
            float ex = toViewX(54f) + getFretX(highlightedFret) - toViewX(0f);
            canvas.drawRect(fx, scaledYToView(35f), ex, bounds.bottom, fillPaint);
        }

        if (mode == 1 && !bounds.isEmpty()) {
            float boxWidth = toViewX(54f) - toViewX(0f);
            namePaint.setTextSize(bounds.height() / 360f * 15f);
            // Centres the names vertically between y 35 and the top of the string area (63.86),
            // about 49.4 design units.
            float y = scaledYToView((35f + stringYPositions[0] - 24.5f) / 2f)
                    - (namePaint.descent() + namePaint.ascent()) / 2f;
            for (int i = 0; i < chordNames.length; i++) {
                canvas.drawText(chordNames[i], getFretX(i) + boxWidth / 2f, y, namePaint);
            }
        }

        boolean stillAnimating = false;
        for (int i = 0; i < 6; i++) {
            drawString(canvas, i);
            if (stringAmplitudes[i] > 0.12f) {
                // At 0.91 per frame, string 0 falls from 14.1 to at most 0.12 after about 51
                // frames, then is set to 0.
                float decay = 0.91f;
                stringAmplitudes[i] *= decay;
                // Higher strings advance faster, from 0.80 radians per frame on string 0 to 0.45
                // on string 5.
                stringPhases[i] += 0.38f + (6 - i) * 0.07f;
                stillAnimating = true;
            } else {
                stringAmplitudes[i] = 0f;
            }
        }
        // Keeps requesting frames until every amplitude has reached zero.
        if (stillAnimating) {
            animating = true;
            postInvalidateOnAnimation();
        } else {
            animating = false;
        }
    }

    /**
     * Draws each string three times, in this order: a wider shadow, the main stroke, then a thin
     * highlight 0.6 units higher on top.
     */
    public final void drawString(Canvas canvas, int index) {
        float left = bounds.left, right = bounds.right;
        float y = scaledYToView(stringYPositions[index]);
        float scale = bounds.height() / 360f;
        float baseThickness = stringThicknesses[index] * scale;
        float amp = stringAmplitudes[index] * scale;
        float xPeak = left + stringXRatios[index] * (right - left);
        float phase = stringPhases[index];

        // The path is rebuilt before each pass because buildWavePath resets the one shared
        // wavePath.
        buildWavePath(left, right, y, amp, xPeak, phase, 0);
        shadowPaint.setStrokeWidth(baseThickness + 1.2f * scale);
        canvas.drawPath(wavePath, shadowPaint);

        buildWavePath(left, right, y, amp, xPeak, phase, 0);
        strokePaint.setStrokeWidth(baseThickness);
        canvas.drawPath(wavePath, strokePaint);

        buildWavePath(left, right, y - 0.6f * scale, amp, xPeak, phase, 0);
        glowPaint.setStrokeWidth(Math.max(0.7f * scale, baseThickness * 0.35f));
        canvas.drawPath(wavePath, glowPaint);
    }

    /**
     * Builds 37 points along a tent shape pinned at both ends and peaking at peakX, with its
     * height set to amp * sin(phase).
     */
    public final void buildWavePath(float left, float right, float baseY, float amp, float peakX, float phase, float yOffset) {
        wavePath.reset();
        int segments = 36;
        float totalLen = right - left;
        for (int i = 0; i <= segments; i++) {
            float x = left + totalLen * (i * 1f / segments);
            float t;
            if (x <= peakX) {
                // t climbs from 0 at the left edge to 1 at the peak; with the peak at mid-width, a
                // point a quarter of the way across gets 0.5.
                t = (peakX <= left) ? 0f : (x - left) / (peakX - left);
            } else {
                t = (right <= peakX) ? 0f : (right - x) / (right - peakX);
            }
            float yOsc = baseY + yOffset + amp * t * (float) Math.sin(phase);
            if (i == 0) wavePath.moveTo(x, yOsc);
            else wavePath.lineTo(x, yOsc);
        }
    }

    // ===== Layout / Fret geometry =====
    public final float getFretX(int index) {
        // Left edge of chord column index in view px, matching the 125 + 68 * index layout of
        // xToFret.
        return toViewX(125f + index * 68f);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The whole view is the 780x360 design space, so a view with a different aspect ratio
        // stretches the drawing and touch mapping unevenly.
        bounds.set(0, 0, w, h);
    }
}
