/*
 * Runs the video-to-audio screen under Robolectric on a 2 s video in the test media store, with
 * storage permissions granted. The screen is opened through its own startActivity helper, called
 * from a bare host activity. Its rate, bitrate and format rows are set through their popups, and
 * the extract button's confirm dialog is answered. A positive answer writes a type_extract record
 * and closes the screen, after which the file is probed; a negative answer writes nothing and
 * leaves the screen open.
 */
package com.sollevik.edit.ui.mime.extract;

import static com.sollevik.edit.DeviceAudio.addVideo;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.Pictures;
import com.sollevik.edit.Pops;
import com.sollevik.edit.Probe;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/**
 * The fourth tab's "视频提取音频" picks a video and opens VideoToAudioActivity on it; the
 * sound is extracted at the chosen rate, bitrate and format into a new saved result.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToAudioActivityTest {
    /**
     * The 2 s video each test opens the screen on.
     */
    private File video;

    @Before
    public void deviceHoldsAVideo() throws Exception {
        DeviceAudio.installMediaStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        video = addVideo("clip 2s.mp4", 2);
    }

    /** The screen as the fourth tab opens it after a video was picked. */
    static VideoToAudioActivity open(File video) {
        // A bare Activity plays the calling tab. The intent built by startActivity is taken from
        // its shadow and used to build the screen, so the screen gets the same extras a real
        // caller sends.
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        VideoToAudioActivity.startActivity(tab, video.getAbsolutePath(), 2000, true);
        Intent intent = shadowOf(tab).getNextStartedActivity();
        return Robolectric.buildActivity(VideoToAudioActivity.class, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<RecordEntity> saved() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryByType("type_extract");
    }

    @Test
    public void extractsTheSoundAsWavAtTheChosenRate() throws Exception {
        VideoToAudioActivity activity = open(video);
        assertEquals("提取音频", activity.getTopicTitle().getText().toString());
        assertEquals(video.getAbsolutePath(), text(activity, R.id.tv_01));
        // With nothing chosen, the rate is 16000 and the format is wav.
        assertEquals("16000", text(activity, R.id.tv_02));
        assertEquals("wav", text(activity, R.id.tv_04));
        // Pops.pick is given the row view and the option text, and the row's label then shows the
        // choice.
        Pops.pick(activity.findViewById(R.id.con_02), "22050");
        assertEquals("22050", text(activity, R.id.tv_02));

        activity.findViewById(R.id.tv_extract_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Extraction ends by finishing the screen, which the wait polls for.
        waitUntil(activity::isFinishing);

        // The first type_extract record is read as the new result.
        File out = new File(saved().get(0).getPath());
        assertTrue(out.getName().startsWith("提取音频") && out.getName().endsWith(".wav"));
        // wav is written as 16-bit PCM. With the chosen 22050 Hz the file is mono and keeps the
        // video's 2 s length, within 50 ms.
        assertEquals("pcm_s16le", Probe.value(out, "codec_name"));
        assertEquals("22050", Probe.value(out, "sample_rate"));
        assertEquals("1", Probe.value(out, "channels"));
        assertEquals(2.0, Probe.seconds(out), 0.05);
        assertTrue(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()
                .queryAudioByType("type_").stream().anyMatch(r -> r.getPath().equals(out.getAbsolutePath())));
    }

    @Test
    public void anotherVideoCanBePickedAndCancellingExtractsNothing() throws Exception {
        File other = addVideo("other 3s.mp4", 3);
        int before = saved().size();
        VideoToAudioActivity activity = open(video);
        // Pictures.readyToPick is called before the row click that opens the video picker.
        // Pictures.answer then hands the other video back, and its path replaces the one shown.
        Pictures.readyToPick();
        activity.findViewById(R.id.con_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Pictures.answer(activity, other);
        assertEquals(other.getAbsolutePath(), text(activity, R.id.tv_01));

        activity.findViewById(R.id.tv_extract_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep between two idles gives any background extraction time to land, so an
        // unchanged count shows the cancel started none.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, saved().size());
        // Cancelling leaves the screen open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void mp3TakesTheChosenRateAndBitrate() throws Exception {
        VideoToAudioActivity activity = open(video);
        // Format, rate and bitrate are each set through their own row's popup before extracting.
        Pops.pick(activity.findViewById(R.id.con_04), "mp3");
        Pops.pick(activity.findViewById(R.id.con_02), "44100");
        Pops.pick(activity.findViewById(R.id.con_03), "128");
        activity.findViewById(R.id.tv_extract_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(activity::isFinishing);

        File out = new File(saved().get(0).getPath());
        assertTrue(out.getName().endsWith(".mp3"));
        assertEquals("mp3", Probe.value(out, "codec_name"));
        assertEquals("44100", Probe.value(out, "sample_rate"));
        // The chosen 128 kbit/s is probed as 128000 bit/s.
        assertEquals("128000", Probe.value(out, "bit_rate"));
    }
}
