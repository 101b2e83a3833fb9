package com.sollevik.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import app.core.LoadingDialog;

import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tool screens as their callers open them (extras "path" and "duration"), their save, and
 * what is in the files they write (ffmpeg and ffprobe read them).
 */
public class ToolScreens {

    /** The screen as the audio tools tab opens it after a pick: "path", and "duration" as "mm:ss". */
    public static <T extends Activity> T open(Class<T> screen, File audio, int seconds, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("path", audio.getAbsolutePath()).putExtra("duration", String.format("00:%02d", seconds));
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps save and waits for the processing dialog's outcome; returns the file saved under the type. */
    public static File save(Activity screen, String type) throws Exception {
        int before = DatabaseManager.getInstance(screen).getRecordDao().queryByType(type).size();
        screen.findViewById(R.id.tv_save).performClick();
        DeviceAudio.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && ((LoadingDialog) ShadowDialog.getLatestDialog()).state != 0);
        assertEquals("the processing ends well", 1, loading().state);
        List<RecordEntity> rows = DatabaseManager.getInstance(screen).getRecordDao().queryByType(type);
        assertEquals(before + 1, rows.size());
        File out = new File(rows.get(0).getPath());
        assertTrue(out.isFile());
        return out;
    }

    public static LoadingDialog loading() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof LoadingDialog ? (LoadingDialog) d : null;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A file in the device's music folder made by ffmpeg from the given input options. */
    public static File make(String name, int seconds, String... input) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Tool Tests");
        dir.mkdirs();
        File f = new File(dir, name);
        List<String> args = new ArrayList<>(Arrays.asList("-y"));
        args.addAll(Arrays.asList(input));
        args.add(f.getAbsolutePath());
        run("ffmpeg", args);
        DeviceAudio.knowFile(f.getAbsolutePath(), seconds * 1000);
        return f;
    }


    /** One channel (0 left, 1 right) of the file as 44.1 kHz samples scaled to -1..1. */
    public static double[] channel(File f, int c) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", f.getAbsolutePath(), "-af",
                "pan=mono|c0=c" + c, "-ar", "44100", "-f", "s16le", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] b = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        double[] s = new double[b.length / 2];
        for (int i = 0; i < s.length; i++) s[i] = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8)) / 32768.0;
        return s;
    }

    /** The amplitude of the frequency in samples [from, to) of a 44.1 kHz signal (Goertzel). */
    public static double level(double[] s, double hz, int from, int to) {
        double w = 2 * Math.PI * hz / 44100, k = 2 * Math.cos(w), a = 0, b = 0;
        for (int i = from; i < to; i++) {
            double n = s[i] + k * a - b;
            b = a;
            a = n;
        }
        return 2 * Math.sqrt(Math.max(0, a * a + b * b - k * a * b)) / (to - from);
    }

    /** The root mean square of samples [from, to). */
    public static double rms(double[] s, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) sum += s[i] * s[i];
        return Math.sqrt(sum / (to - from));
    }

    private static String run(String program, List<String> args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(program);
        if (program.equals("ffmpeg")) cmd.addAll(Arrays.asList("-nostdin", "-v", "error"));
        cmd.addAll(args);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(out.toString(), 0, p.waitFor());
        return out.toString();
    }
}
