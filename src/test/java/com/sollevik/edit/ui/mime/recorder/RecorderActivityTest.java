/*
 * Tests RecorderActivity with RECORD_AUDIO granted and Robolectric's AudioRecord source replaced
 * by a generator. The generator writes a 440 Hz sine and sleeps for as long as that audio would
 * play. record() runs one start/stop cycle on tv_record, waits by wall clock, and returns the file
 * of the first "type_audio" row, or null when no row was added. The tests cover the default MP3
 * parameters, a double tap while saving, the settings popup switching to 16 kHz WAV, and a
 * recording stopped at once not being kept.
 */
package com.sollevik.edit.ui.mime.recorder;

import static com.appserver.standin.StandInServer.lastToast;
import static com.sollevik.edit.ToolScreens.channel;
import static com.sollevik.edit.ToolScreens.level;
import static com.sollevik.edit.ToolScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.Probe;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.List;

/**
 * Record: the microphone (Robolectric's AudioRecord, fed a 440 Hz tone in real time) recorded
 * to MP3 and, after the settings popup, to 16 kHz WAV; listed under the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderActivityTest {
    private RecorderActivity screen;

    @Before
    public void aMicrophoneHearingATone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Sample counter kept across reads, so the sine's phase carries on from one buffer to
            // the next.
            private long n;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // the recorder's rate is not known here: 16 kHz and 44.1 kHz both read 0.1 s at a time
                int rate = size >= 8820 ? 44100 : 16000;
                // Two bytes per sample; with an odd size the last byte is left as it was. The
                // amplitude of 8000 is about a quarter of the 32767 full scale.
                for (int i = 0; i + 1 < size; i += 2, n++) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * n / rate));
                    // Little-endian: low byte first, then the high byte from the shift.
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                try {
                    // Sleeps for the buffer's playing time, e.g. 8820 × 1000 / (2 × 44100) = 100
                    // ms, so a recording held for a given wall-clock time holds about that much
                    // audio.
                    Thread.sleep(size * 1000L / (2 * rate));
                } catch (InterruptedException e) {
                    // Sets the interrupt flag again so the reading thread can still see it; the
                    // buffer is still reported as filled.
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        screen = Robolectric.buildActivity(RecorderActivity.class).setup().get();
    }

    @After
    public void quiet() {
        // Removes the custom source so it does not carry over into other tests.
        ShadowAudioRecord.clearSource();
    }

    /**
     * Counts rows before starting and returns null when the count has not grown, which is how a
     * discarded recording shows up. Otherwise it relies on queryByType listing the newest row
     * first.
     */
    private File record(long ms) throws Exception {
        int before = DatabaseManager.getInstance(screen).getRecordDao().queryByType("type_audio").size();
        screen.findViewById(R.id.tv_record).performClick();
        // The label changes as soon as the click is handled, so it is checked before any wait.
        assertEquals("停止录音", text(screen, R.id.tv_record));
        // The deadline is counted from just after the start tap, so ms is about the length the
        // file should have.
        long end = System.currentTimeMillis() + ms;
        DeviceAudio.waitUntil(() -> System.currentTimeMillis() > end);
        screen.findViewById(R.id.tv_record).performClick();
        // Saving ends when the label is back to "开始录音"; the database is read only after that.
        DeviceAudio.waitUntil(() -> text(screen, R.id.tv_record).equals("开始录音"));
        List<RecordEntity> rows = DatabaseManager.getInstance(screen).getRecordDao().queryByType("type_audio");
        if (rows.size() == before) return null;
        return new File(rows.get(0).getPath());
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void recordsMp3AndListsIt() throws Exception {
        assertEquals("录音", screen.getTopicTitle().getText().toString());
        assertEquals("MP3 · 128Kbps · 44100Hz", text(screen, R.id.tv_params));
        File out = record(1500);
        assertNotNull(out);
        assertTrue(out.getName().startsWith("录音_") && out.getName().endsWith(".mp3"));
        assertEquals("44100", Probe.value(out, "sample_rate"));
        // The 0.3 s tolerance covers the gap between the taps and the recorder actually starting
        // and stopping.
        assertEquals(1.5, Probe.seconds(out), 0.3);
        double[] s = channel(out, 0);
        // The expected level is the generator's amplitude as a fraction of full scale: 8000 /
        // 32768 ≈ 0.244, within 0.03.
        assertEquals(8000 / 32768.0, level(s, 440, 11025, 22050), 0.03);

        RecyclerView list = screen.findViewById(R.id.recycler);
        // The list fills asynchronously, so the test polls until one row shows the new file's
        // name.
        DeviceAudio.waitUntil(() -> DeviceAudio.texts(list).contains(out.getName()));
    }

    @Test
    public void aTapWhileTheLastRecordingIsSavedLeavesItWhole() throws Exception {
        int before = DatabaseManager.getInstance(screen).getRecordDao().queryByType("type_audio").size();
        screen.findViewById(R.id.tv_record).performClick();
        long end = System.currentTimeMillis() + 1500;
        DeviceAudio.waitUntil(() -> System.currentTimeMillis() > end);
        screen.findViewById(R.id.tv_record).performClick();
        screen.findViewById(R.id.tv_record).performClick();
        DeviceAudio.waitUntil(() -> text(screen, R.id.tv_record).equals("开始录音"));
        List<RecordEntity> rows = DatabaseManager.getInstance(screen).getRecordDao().queryByType("type_audio");
        assertEquals(before + 1, rows.size());
        assertEquals(1.5, Probe.seconds(new File(rows.get(0).getPath())), 0.3);
    }

    @Test
    public void theSettingsGiveA16kWav() throws Exception {
        screen.findViewById(R.id.tv_setting).performClick();
        View pop = popup().getContentView();
        // Selects rb_02, then the second entry of the rate list.
        pop.findViewById(R.id.rb_02).performClick();
        RecyclerView rates = pop.findViewById(R.id.recycler_02);
        // Measuring and laying out the list makes its view holders exist;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        rates.measure(1080, 1920);
        rates.layout(0, 0, 1080, 1920);
        rates.findViewHolderForAdapterPosition(1).itemView.performClick();
        pop.findViewById(R.id.tv_save).performClick();
        // The summary label takes the new format and rate as soon as save is tapped.
        assertEquals("WAV · 16000Hz", text(screen, R.id.tv_params));

        File out = record(1200);
        assertNotNull(out);
        assertTrue(out.getName().endsWith(".wav"));
        assertEquals("16000", Probe.value(out, "sample_rate"));
        // pcm_s16le is the codec name for signed 16-bit little-endian PCM.
        assertEquals("pcm_s16le", Probe.value(out, "codec_name"));
    }

    @Test
    public void whileRecordingTheSettingsWarnAndATooShortRecordingIsNotKept() throws Exception {
        // Settings are opened while recording; that popup holds con_layout instead of the format
        // choices.
        screen.findViewById(R.id.tv_record).performClick();
        screen.findViewById(R.id.tv_setting).performClick();
        assertNotNull(popup().getContentView().findViewById(R.id.con_layout));
        popup().dismiss();
        // Stopping right after starting leaves a recording too short to keep.
        screen.findViewById(R.id.tv_record).performClick();
        DeviceAudio.waitUntil(() -> text(screen, R.id.tv_record).equals("开始录音"));
        // The toast is read only after the main looper has run what the stop posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("录音时间太短，未保存", lastToast());
    }
}
