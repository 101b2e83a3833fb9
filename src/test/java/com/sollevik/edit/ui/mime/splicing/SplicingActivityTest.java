/*
 * Tests SplicingActivity with a 3 s and a 5 s WAV tone added through DeviceAudio's media store.
 * open starts the screen with a file path and a "mm:ss" duration. addClip answers the picker with
 * a second file, and cards collects the clip views. save goes through the export dialog and
 * returns the file of the first "type_splicing" row. Each test waits until the waves report a
 * duration before reading or trimming them. The tests cover joined lengths, a trimmed clip's
 * content, refusing one clip or a clip under 0.5 s, and a clip's player starting at zero.
 */
package com.sollevik.edit.ui.mime.splicing;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.appserver.standin.StandInServer;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.lhd.audiowave.AudioWaveView;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.Probe;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The fourth tab's "音频拼接" hands the picked file to SplicingActivity; a second clip is
 * added through the picker, clips may be trimmed, and the clips are joined into one new file.
 */
@RunWith(RobolectricTestRunner.class)
public class SplicingActivityTest {
    /**
     * Made fresh before each test.
     */
    private File three, five;

    @Before
    public void deviceHoldsTwoTones() throws Exception {
        // The media store and storage permissions come before the tones are written and
        // registered.
        DeviceAudio.installMediaStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        three = addTone("splice 3s.wav", 3);
        five = addTone("splice 5s.wav", 5);
    }

    static SplicingActivity open(File file, String duration) {
        // The duration goes in as text, e.g. "00:03", matching the tone's length.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplicingActivity.class)
                .putExtra("path", file.getAbsolutePath()).putExtra("duration", duration);
        return Robolectric.buildActivity(SplicingActivity.class, intent).setup().get();
    }

    static List<View> cards(SplicingActivity activity) {
        LinearLayout list = activity.findViewById(R.id.ll_view);
        List<View> cards = new ArrayList<>();
        // ll_view also holds the add control as its last child, so only children holding an
        // audioView count as clips.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.audioView) != null) cards.add(list.getChildAt(i));
        }
        return cards;
    }

    /** Taps "+ 添加音频"; the picker answers with this file, as its confirm button does. */
    static void addClip(SplicingActivity activity, File file, String duration) {
        LinearLayout list = activity.findViewById(R.id.ll_view);
        // The last child of ll_view is the "+ 添加音频" control.
        list.getChildAt(list.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker must have been started for a result and must be AudioListActivity.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AudioListActivity.class.getName(), picker.intent.getComponent().getClassName());
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(file.getAbsolutePath());
        audio.setTitle(file.getName());
        audio.setDuration(duration);
        // The entity is delivered under the "audio" extra with RESULT_OK; the main looper is then
        // idled so the new clip view is added.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AudioWaveView wave(View card) {
        return card.findViewById(R.id.audioView);
    }

    /** Save, name the file in the export dialog and keep WAV; waits for the new saved result. */
    static File save(SplicingActivity activity, String name) throws Exception {
        int before = saved().size();
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog export = ShadowDialog.getLatestDialog();
        assertTrue(export.isShowing());
        // The export dialog shows no framework title view.
        assertNull(export.findViewById(android.R.id.title));
        ((EditText) export.findViewById(R.id.et_content)).setText(name);
        // WAV is chosen so the joined file can be probed and read as samples.
        export.findViewById(R.id.tv_wav).performClick();
        export.findViewById(R.id.btn_confirm).performClick();
        // Saving runs asynchronously: the test waits for a new row, then for the screen to finish,
        // then takes the first row as the new one.
        waitUntil(() -> saved().size() > before);
        waitUntil(activity::isFinishing);
        return new File(saved().get(0).getPath());
    }

    static List<RecordEntity> saved() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao().queryByType("type_splicing");
    }

    @Test
    public void joinsTwoTonesAndThenATrimmedOne() throws Exception {
        SplicingActivity activity = open(three, "00:03");
        addClip(activity, five, "00:05");
        List<View> cards = cards(activity);
        assertEquals(2, cards.size());
        // Both waves must report a positive duration before their progress is read.
        waitUntil(() -> wave(cards.get(0)).getDuration() > 0 && wave(cards.get(1)).getDuration() > 0);
        // Progress is in milliseconds: the 3 s clip gives 3000, within 1.
        assertEquals(3000, wave(cards.get(0)).getMaxProgress(), 1);

        File joined = save(activity, "拼接 一");
        assertEquals("拼接 一.wav", joined.getName());
        // 3 s + 5 s = 8 s, within 50 ms.
        assertEquals(8.0, Probe.seconds(joined), 0.05);
        // The joined file is also among the rows that queryAudioByType("type_") returns.
        assertTrue(DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()
                .queryAudioByType("type_").stream().anyMatch(r -> r.getPath().equals(joined.getAbsolutePath())));

        // the first clip's end moved back twice by 0.5 s in its settings
        SplicingActivity again = open(three, "00:03");
        addClip(again, five, "00:05");
        List<View> two = cards(again);
        waitUntil(() -> wave(two.get(0)).getDuration() > 0 && wave(two.get(1)).getDuration() > 0);
        // tv_menu opens the clip's settings, where the end buttons live.
        two.get(0).findViewById(R.id.tv_menu).performClick();
        two.get(0).findViewById(R.id.iv_end_reduce).performClick();
        two.get(0).findViewById(R.id.iv_end_reduce).performClick();
        // Each tap moves the end 500 ms back: 3000 → 2500 → 2000, shown as "2000.0".
        assertEquals("2000.0", ((EditText) two.get(0).findViewById(R.id.endtext)).getText().toString());
        File trimmed = save(again, "拼接 二");
        // 2 s of the first clip plus 5 s gives 7 s.
        assertEquals(7.0, Probe.seconds(trimmed), 0.05);
        // the first two seconds are the start of the 3 s tone, then the 5 s tone follows
        short[] s = DeviceAudio.samples(trimmed), a = DeviceAudio.samples(three), b = DeviceAudio.samples(five);
        // The same 1.5–1.9 s window of the output and of the 3 s tone must have equal RMS, within
        // 5 %.
        assertEquals(1.0, Probe.rms(s, 1.5, 1.9) / Probe.rms(a, 1.5, 1.9), 0.05);
        // The second clip starts at 2.0 s in the output, so output 6.5–6.9 s lines up with 4.5–4.9
        // s of the 5 s tone.
        assertEquals(1.0, Probe.rms(s, 6.5, 6.9) / Probe.rms(b, 4.5, 4.9), 0.05);
    }

    @Test
    public void oneClipIsNotEnoughToJoin() throws Exception {
        // The row count is taken first, so a refusal can be checked as no new row.
        int before = saved().size();
        SplicingActivity activity = open(three, "00:03");
        waitUntil(() -> wave(cards(activity).get(0)).getDuration() > 0);
        activity.findViewById(R.id.tv_save).performClick();
        // Tapping save with one clip gives the toast at once and writes nothing.
        assertEquals("至少需要两段音频才能拼接", StandInServer.lastToast());
        assertEquals(before, saved().size());
    }

    @Test
    public void aClipCutShorterThanHalfASecondIsRefused() throws Exception {
        int before = saved().size();
        SplicingActivity activity = open(three, "00:03");
        addClip(activity, five, "00:05");
        List<View> cards = cards(activity);
        waitUntil(() -> wave(cards.get(0)).getDuration() > 0 && wave(cards.get(1)).getDuration() > 0);
        View first = cards.get(0);
        first.findViewById(R.id.tv_menu).performClick();
        // the end steps back by 0.5 s no closer than 0.5 s to the start
        for (int i = 0; i < 8; i++) first.findViewById(R.id.iv_end_reduce).performClick();
        assertEquals(500, wave(first).getMaxProgress(), 0.1);
        // the end set at the wave's thumb may come closer
        ((SeekBar) first.findViewById(R.id.seekBar)).setProgress(300);
        first.findViewById(R.id.tv_set_end).performClick();
        assertEquals(300, wave(first).getMaxProgress(), 0.1);
        activity.findViewById(R.id.tv_save).performClick();
        // Saving checks every clip's length and refuses because of the 300 ms clip.
        assertEquals("每段音频至少保留0.5秒", StandInServer.lastToast());
        assertEquals(before, saved().size());
    }

    @Test
    public void aClipPlaysFromItsStart() throws Exception {
        SplicingActivity activity = open(three, "00:03");
        addClip(activity, five, "00:05");
        List<View> cards = cards(activity);
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer made from here on is collected, so the last one belongs to the play
        // tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        cards.get(1).findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = players.get(players.size() - 1);
        // The tapped card is the second clip, so its player must be fed the 5 s file.
        assertEquals(DataSource.toDataSource(five.getAbsolutePath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
    }
}
