/*
 * Runs the multi-track editor under Robolectric, with a shadowed media retriever, on a 5 s and a 3
 * s tone. Helpers open the editor with a path and a duration text, and read tracks and mix clips
 * by walking the timeline's view tree. Other helpers pass a pick through the real picker screen,
 * and save through the confirm dialog, reading the saved path back from the record table. Tests
 * compare saved audio with a signal computed here, using the timeline's 60 dp per second and RMS
 * over windows of samples.
 */
package com.sollevik.edit.ui.mime.edit;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.samples;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.confirmDialog;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.list;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.page;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.tapRow;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.lists;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.rowOf;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.savedResults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.appserver.standin.StandInServer;
import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.MediaProbe;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.adapter.ClassesAdapter;
import com.sollevik.edit.ui.mime.audioList.AudioListFragment;
import com.sollevik.edit.utils.DensityUtil;
import com.sollevik.edit.widget.view.AudioRangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AudioCropDialog;
import app.core.AudioEffectDialog;

/**
 * The multi-track editor (the fourth tab's 音频剪辑 opens it with the picked audio): tracks
 * are joined one after another, mix clips laid over them at their offset on the timeline; crop,
 * volume and fades, effects and delete work on the selected clip; the result is saved with ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaProbe.Retriever.class)
public class AudioEditActivityTest {
    /**
     * Sample rate of the tones; it turns seconds into sample indices when the expected signal is
     * built.
     */
    private static final int RATE = 44100;
    private File five, three;

    @Before
    public void deviceHoldsTwoTones() throws Exception {
        // Storage permissions are granted before the media store, the player and the tones are set
        // up, so every screen opened later runs with them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceAudio.installMediaStore();
        MediaProbe.installPlayer();
        five = addTone("tone 5s.wav", 5);
        three = addTone("tone 3s.wav", 3);
    }

    /** The editor as the fourth tab opens it after a pick: the file's path and its duration text. */
    static AudioEditActivity openEditor(File audio, String duration) throws Exception {
        // Carries the same extras the fourth tab sends: the absolute path, and the duration as
        // text such as 00:05.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioEditActivity.class)
                .putExtra("path", audio.getAbsolutePath()).putExtra("duration", duration);
        AudioEditActivity editor = Robolectric.buildActivity(AudioEditActivity.class, intent).setup().get();
        // The first track is added to the timeline after setup returns, so the helper waits until
        // exactly one is present before handing the editor back.
        waitUntil(() -> tracks(editor).size() == 1);
        return editor;
    }

    /**
     * Depth-first walk that collects each view of type cls whose id matches, or every view of that
     * type when id is 0. Children are visited in index order, so the list follows the layout's
     * child order.
     */
    private static <T extends View> void collect(View v, int id, Class<T> cls, List<T> out) {
        if (cls.isInstance(v) && (id == 0 || v.getId() == id)) out.add(cls.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, cls, out);
        }
    }

    /** The tracks on the timeline, in order. */
    static List<View> tracks(AudioEditActivity editor) {
        List<View> out = new ArrayList<>();
        // Tracks are the ll_waveview views under the ll_rt timeline.
        collect(editor.findViewById(R.id.ll_rt), R.id.ll_waveview, View.class, out);
        return out;
    }

    /** The mix clips on the timeline, in order. */
    static List<AudioRangeSeekBar> mixes(AudioEditActivity editor) {
        List<AudioRangeSeekBar> out = new ArrayList<>();
        // Id 0 makes collect take every AudioRangeSeekBar, whatever its id.
        collect(editor.findViewById(R.id.ll_rt), 0, AudioRangeSeekBar.class, out);
        return out;
    }

    static int secondsWide(View track) {
        // Track width is 60 dp per second of audio, so a 5 s track is five of these wide. Integer
        // division means a width between whole seconds is rounded down.
        return track.getLayoutParams().width / DensityUtil.dip2px(60);
    }

    /** Picks the file in the picker the button opens and hands the pick back to the editor. */
    static Intent pickThrough(AudioEditActivity editor, int button, File file) throws Exception {
        // The button starts the picker for a result; that started intent is then used to build the
        // picker itself.
        editor.findViewById(button).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
        AudioListActivity picker = Robolectric.buildActivity(AudioListActivity.class, pick).setup().get();
        // Page 0 of the picker holds the audio list. Its rows fill in asynchronously, so the
        // helper waits for at least one row.
        RecyclerView audio = list(page(picker, AudioListFragment.class, 0));
        waitUntil(() -> audio.getAdapter().getItemCount() >= 1);
        tapRow(audio, rowOf(audio, file.getName()));
        picker.findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        // The picker's result code and intent are delivered to the editor as if the picker had
        // finished. They are matched to the request through the original pick intent.
        shadowOf(editor).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return pick;
    }

    /**
     * Forces a 1080 × 1920 layout so the views have real sizes. This must happen before drag,
     * which uses the clip's height and pixel positions.
     */
    private static void layOut(AudioEditActivity editor) {
        View root = editor.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger put down on the clip at x and lifted at toX. */
    private static void drag(View v, float x, float toX) {
        // Sends down, one move halfway, and up, 50 ms apart, all at the view's vertical centre; x
        // is in the view's own pixels.
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x + toX) / 2, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static PopupWindow volumePopup(AudioEditActivity editor) {
        // The volume button shows a popup window, which the application shadow returns as the
        // latest one.
        editor.findViewById(R.id.tv_b_04).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Confirms saving and waits for the editor to close; returns the saved result. */
    private static File save(AudioEditActivity editor) throws Exception {
        editor.findViewById(R.id.tv_save).performClick();
        confirmDialog();
        // Saving runs off the main thread and the editor finishes when it is done, which waitUntil
        // polls for.
        waitUntil(editor::isFinishing);
        assertTrue(StandInServer.lastToast().startsWith("音频合成成功"));
        // The first record of type type_audio_edit is read as the result just saved.
        return new File(DatabaseManager.getInstance(editor).getRecordDao().queryByType("type_audio_edit").get(0).getPath());
    }

    /**
     * Root mean square of s over [from, to); an empty range gives NaN.
     */
    private static double rms(double[] s, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) sum += s[i] * s[i];
        return Math.sqrt(sum / (to - from));
    }

    /**
     * Widens 16-bit samples to doubles so that rms and the expected-mix arithmetic run in floating
     * point.
     */
    private static double[] doubles(short[] s) {
        double[] d = new double[s.length];
        for (int i = 0; i < s.length; i++) d[i] = s[i];
        return d;
    }

    @Test
    public void cropsFadesAndMixesTwoTonesIntoASavedResult() throws Exception {
        AudioEditActivity editor = openEditor(five, "00:05");
        assertEquals(5, secondsWide(tracks(editor).get(0)));

        // the 3 s tone as a mix clip, picked in the picker the editor opens
        Intent pick = pickThrough(editor, R.id.tv_add_01, three);
        // Adding a mix clip opens the picker with maxtime 60000; adding a track (in the second
        // test) passes 600000.
        assertEquals(60000, pick.getIntExtra("maxtime", 0));
        waitUntil(() -> mixes(editor).size() == 1);

        // crop the first track to 0–4 s, replacing it
        tracks(editor).get(0).performClick();
        assertEquals("tone 5s.wav", ((TextView) editor.findViewById(R.id.tv_select_name)).getText().toString());
        editor.findViewById(R.id.tv_b_01).performClick();
        Dialog crop = ShadowDialog.getLatestDialog();
        assertTrue(crop instanceof AudioCropDialog && crop.isShowing());
        SeekBar position = crop.findViewById(R.id.seekBar);
        // Once the audio is loaded, the crop dialog's seek bar max becomes the length in ms: 5000
        // for the 5 s tone.
        waitUntil(() -> position.getMax() == 5000);
        // Progress 4000 marks 4 s, and set-end makes it the crop end, so 0–4 s is kept.
        position.setProgress(4000);
        crop.findViewById(R.id.tv_set_end).performClick();
        crop.findViewById(R.id.tv_save).performClick();
        // Waits until the dialog has closed and the single track has been replaced by one that is
        // 4 s wide.
        waitUntil(() -> !crop.isShowing() && tracks(editor).size() == 1 && secondsWide(tracks(editor).get(0)) == 4);
        assertEquals(1, mixes(editor).size());
        assertTrue("the picked file stays", five.isFile());

        // the timeline is rebuilt on every clip change: the mix clip is moved to 1 s afterwards
        layOut(editor);
        AudioRangeSeekBar mix = mixes(editor).get(0);
        // One second of timeline in pixels.
        int second = DensityUtil.dip2px(60);
        // Presses half a second into the clip and lifts at 1.5 s, which moves the clip one second
        // right, so its start value becomes 1.
        drag(mix, second / 2f, second * 1.5f);
        assertEquals(1, (int) mix.getSelectedAbsoluteMinValue());
        // The drag also selects the mix clip, so its name shows.
        assertEquals("tone 3s.wav", ((TextView) editor.findViewById(R.id.tv_select_name)).getText().toString());

        // fade the track out over its last 2 s (this clip only)
        tracks(editor).get(0).performClick();
        PopupWindow pop = volumePopup(editor);
        ((Switch) pop.getContentView().findViewById(R.id.switch01)).setChecked(true);
        ((RadioButton) pop.getContentView().findViewById(R.id.rb_end_02)).setChecked(true);
        // rb_02, the scope for the selected clip alone, is checked by default; the next test
        // checks rb_01 to apply the setting to all tracks.
        assertTrue(((RadioButton) pop.getContentView().findViewById(R.id.rb_02)).isChecked());
        pop.getContentView().findViewById(R.id.tv_save).performClick();
        // Saving the popup closes it.
        assertFalse(pop.isShowing());

        File out = save(editor);
        assertTrue(out.isFile());
        // The result is as long as the 4 s track: the mix clip ends at 1 + 3 = 4 s, so it adds
        // nothing to the length.
        assertEquals(4000, MediaProbe.durationMs(out.getAbsolutePath()), 30);

        // the track's first 4 s fading out from 2 s, the mix clip from 1 s, each at half (amix)
        double[] a = doubles(samples(five)), b = doubles(samples(three)), got = doubles(samples(out));
        // Builds the expected output as 4 s of samples. The cropped track has a linear fade from 1
        // at 2 s to 0 at 4 s, the 3 s tone is added one second late, and the sum is halved. At t =
        // 3 s, for example, fade is 0.5 and b contributes its sample from 2 s in.
        double[] want = new double[4 * RATE];
        for (int i = 0; i < want.length; i++) {
            double t = (double) i / RATE;
            double fade = t < 2 ? 1 : (4 - t) / 2;
            want[i] = (a[i] * fade + (i >= RATE ? b[i - RATE] : 0)) / 2;
        }
        // Compares eight half-second windows of 22050 samples. Each window allows 5% of the
        // expected RMS plus 40, which covers the windows where the fade makes the expected level
        // small.
        for (int w = 0; w < 8; w++) {
            int from = w * RATE / 2, to = from + RATE / 2;
            assertEquals("0.5 s window " + w, rms(want, from, to), rms(got, from, to), 0.05 * rms(want, from, to) + 40);
        }

        // listed among the saved results of the picker
        AudioListActivity picker = Robolectric.buildActivity(AudioListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioListActivity.class)).setup().get();
        // The picker's saved-results list loads asynchronously, so the test polls until the
        // result's file name appears.
        RecyclerView saved = savedResults(picker);
        waitUntil(() -> lists(saved, out.getName()));
    }

    @Test
    public void aVolumeAppliedToAllTracksScalesTheJoinedResult() throws Exception {
        AudioEditActivity editor = openEditor(three, "00:03");
        Intent pick = pickThrough(editor, R.id.tv_add_02, five);
        assertEquals(600000, pick.getIntExtra("maxtime", 0));
        // The picked 5 s tone is added as a second track after the 3 s one, giving widths of 3 and
        // 5.
        waitUntil(() -> tracks(editor).size() == 2);
        assertEquals(3, secondsWide(tracks(editor).get(0)));
        assertEquals(5, secondsWide(tracks(editor).get(1)));

        tracks(editor).get(1).performClick();
        PopupWindow pop = volumePopup(editor);
        ((SeekBar) pop.getContentView().findViewById(R.id.seekBar_01)).setProgress(50);
        // Progress 50 reads as 50%, and rb_01 applies the volume to every track, not just the
        // selected second one.
        assertEquals("50%", ((TextView) pop.getContentView().findViewById(R.id.tv_progress)).getText().toString());
        ((RadioButton) pop.getContentView().findViewById(R.id.rb_01)).setChecked(true);
        pop.getContentView().findViewById(R.id.tv_save).performClick();

        File out = save(editor);
        double[] a = doubles(samples(three)), b = doubles(samples(five)), got = doubles(samples(out));
        // 3 + 5 = 8 s joined, within 882 samples (20 ms).
        assertEquals(8 * RATE, got.length, RATE / 50);
        // Each part should sit at half its source's RMS, within 3%: samples 0–3 s come from the
        // first tone and 3–8 s from the second.
        assertEquals(rms(a, 0, a.length) / 2, rms(got, 0, 3 * RATE), rms(a, 0, a.length) * 0.03);
        assertEquals(rms(b, 0, b.length) / 2, rms(got, 3 * RATE, 8 * RATE), rms(b, 0, b.length) * 0.03);
    }

    @Test
    public void anEffectReplacesTheClipAndKeepsThePickedFile() throws Exception {
        AudioEditActivity editor = openEditor(three, "00:03");
        tracks(editor).get(0).performClick();
        // tv_b_05 opens the effect dialog for the selected track.
        editor.findViewById(R.id.tv_b_05).performClick();
        Dialog effects = ShadowDialog.getLatestDialog();
        assertTrue(effects instanceof AudioEffectDialog && effects.isShowing());

        TabLayout tabs = effects.findViewById(R.id.tab_layout);
        // The dialog's pages are built over several frames, so frames are stepped until four tabs
        // exist and the sample-rate row has been made.
        frames(() -> tabs.getTabCount() == 4 && rateRow(effects) != null);
        assertEquals("采样率", tabs.getTabAt(3).getText().toString());
        // Tab 3 is selected, then frames run until the pager rests on page 3, so the row is
        // attached and its rows can be tapped.
        tabs.getTabAt(3).select();
        ViewPager2 pages = effects.findViewById(R.id.viewpage);
        frames(() -> pages.getCurrentItem() == 3 && pages.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        RecyclerView rates = rateRow(effects);
        // Row 1 is the 8000Hz choice, as rateRow checks.
        tapRow(rates, 1);

        effects.findViewById(R.id.ok).performClick();
        // The effect writes a new file and swaps the track for it, so the selected name stops
        // being the picked file's name.
        waitUntil(() -> !effects.isShowing() && tracks(editor).size() == 1
                && !"tone 3s.wav".equals(((TextView) editor.findViewById(R.id.tv_select_name)).getText().toString()));
        assertTrue("the picked file stays", three.isFile());
        tracks(editor).get(0).performClick();
        String clip = ((TextView) editor.findViewById(R.id.tv_select_name)).getText().toString();
        assertNotEquals("tone 3s.wav", clip);
        // The processed clip is looked for under the app's save path, by the name the editor
        // shows.
        File processed = new File(com.sollevik.edit.utils.FileUtils.getSavePath(editor), clip);
        assertTrue(processed.isFile());
        // The length is unchanged at 3 s, while the sample rate becomes 8000.
        assertEquals(3000, MediaProbe.durationMs(processed.getAbsolutePath()), 30);
        assertEquals("8000", com.sollevik.edit.Probe.value(processed, "sample_rate"));
    }

    /** The sample-rate page's choices in the effect dialog, null until the page is made. */
    private static RecyclerView rateRow(Dialog d) {
        // Several RecyclerViews share the ry_type id across pages; the sample-rate page is the one
        // with five items whose second item is 8000Hz.
        List<RecyclerView> rows = new ArrayList<>();
        collect(d.getWindow().getDecorView(), R.id.ry_type, RecyclerView.class, rows);
        for (RecyclerView r : rows) {
            ClassesAdapter a = (ClassesAdapter) r.getAdapter();
            if (a.getItemCount() == 5 && "8000Hz".equals(a.getItem(1))) return r;
        }
        return null;
    }

    /** Lets frames pass (the dialog's effect pages are made and scrolled in frames). */
    private static void frames(BooleanSupplier done) {
        // Advances the main looper 16 ms at a time, about one frame, until done holds, and fails
        // after 30 s of wall-clock time.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    @Test
    public void withNoClipChosenTheEditorSaysSo() throws Exception {
        AudioEditActivity editor = openEditor(five, "00:05");
        // Crop, volume and delete each need a selected clip; with none selected, each button only
        // shows a toast.
        editor.findViewById(R.id.tv_b_01).performClick();
        assertEquals("请先选择要裁剪的音频", StandInServer.lastToast());
        editor.findViewById(R.id.tv_b_04).performClick();
        assertEquals("请先选择要调节音量的音频", StandInServer.lastToast());
        editor.findViewById(R.id.tv_b_06).performClick();
        assertEquals("请先选择要删除的音频", StandInServer.lastToast());
        // The refused crop opened no crop dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AudioCropDialog);

        // one track alone is nothing to mix or join
        editor.findViewById(R.id.tv_save).performClick();
        // With a single track, saving is refused with a toast and the editor stays open.
        assertEquals("请先选择要合成的音频", StandInServer.lastToast());
        assertFalse(editor.isFinishing());

        // the last track cannot be deleted
        tracks(editor).get(0).performClick();
        editor.findViewById(R.id.tv_b_06).performClick();
        confirmDialog();
        // Even after the delete is confirmed, the only track is kept and a toast explains why.
        assertEquals("至少需要保留一个音轨", StandInServer.lastToast());
        assertEquals(1, tracks(editor).size());
    }
}
