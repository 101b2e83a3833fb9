package com.sollevik.edit.ui.mime.banzou;

import static com.sollevik.edit.DeviceAudio.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import app.core.AudioExportDialog;

/** What the tests of the basic audio tools share: opening a tool, the export sheet, the saved results, measuring sound. */
final class Tools {
    private Tools() {
    }

    /** A tool screen as the audio tab opens it after a pick: extras "path" and "duration". */
    static <T extends Activity> T open(Class<T> screen, File audio, String duration) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("path", audio.getAbsolutePath()).putExtra("duration", duration);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The export sheet that saving opens. */
    static AudioExportDialog exportSheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AudioExportDialog);
        assertTrue(dialog.isShowing());
        return (AudioExportDialog) dialog;
    }

    /** Names the result, picks its format (R.id.tv_wav …) and confirms. */
    static void export(String name, int formatId) {
        AudioExportDialog sheet = exportSheet();
        ((EditText) sheet.findViewById(R.id.et_content)).setText(name);
        sheet.findViewById(formatId).performClick();
        sheet.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The saved result (as the saved-results tab lists every "type_" result) with this file name, null if none. */
    static RecordEntity saved(String fileName) {
        for (RecordEntity e : dao().queryAudioByType("type_")) {
            if (e.getName().equals(fileName)) return e;
        }
        return null;
    }

    static RecordEntity waitForSaved(String fileName) throws InterruptedException {
        waitUntil(() -> saved(fileName) != null);
        return saved(fileName);
    }

    /**
     * The module's database lives as long as the test process: the results a test saves are
     * removed after it, so other tests counting a tool's results do not see them.
     */
    static TestRule resultsStayInTheTest() {
        return new ExternalResource() {
            private final Set<Integer> before = new HashSet<>();

            @Override
            protected void before() {
                for (RecordEntity e : dao().queryAudioByType("type_")) before.add(e.getId());
            }

            @Override
            protected void after() {
                for (RecordEntity e : dao().queryAudioByType("type_")) if (!before.contains(e.getId())) dao().delete(e);
            }
        };
    }

    private static app.core.RecordDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
    }

    /** A finger put down and lifted dy pixels lower (negative: higher), at the middle of the view. */
    static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** A tap at the given fraction of the view's width (a seek bar's thumb put there). */
    static void tapAt(View view, float fraction) {
        assertTrue(view.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() * fraction, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** Largest sample magnitude in [from, to) seconds of mono 44.1 kHz samples. */
    static int peak(short[] s, double from, double to) {
        int max = 0;
        for (int i = (int) (from * 44100); i < Math.min(s.length, (int) (to * 44100)); i++) max = Math.max(max, Math.abs(s[i]));
        return max;
    }


    /** The tone's pitch in Hz over [from, to) seconds, counted from its rising zero crossings. */
    static double pitch(short[] s, double from, double to) {
        int a = (int) (from * 44100), b = Math.min(s.length, (int) (to * 44100)), n = 0;
        for (int i = a + 1; i < b; i++) if (s[i - 1] < 0 && s[i] >= 0) n++;
        return n / ((b - a) / 44100.0);
    }
}
