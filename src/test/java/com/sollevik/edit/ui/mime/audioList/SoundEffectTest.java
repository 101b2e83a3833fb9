/*
 * Drives the sound-effect tab of the audio picker end to end against the server and media store
 * that the @Before method starts. An effect row cannot be picked until it is downloaded; the
 * download button stores a MusicDownEntity keyed by the effect's URL. The file it names is then
 * checked for length and tone, picked, and returned as the activity result. Deleting that file
 * afterwards turns the row back into a not-downloaded one.
 */
package com.sollevik.edit.ui.mime.audioList;

import static com.appserver.standin.StandInServer.lastToast;
import static com.sollevik.edit.ToolScreens.channel;
import static com.sollevik.edit.ToolScreens.level;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.confirmDialog;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.list;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.openPicker;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.page;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appserver.standin.StandInServer;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.Probe;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.MusicDownEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Sound effects: the picker's 音效 tab lists the three shipped lists; an effect is downloaded
 * from the server stand-in and then picked.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectTest {

    @Before
    public void serverAndDevice() {
        StandInServer.get();
        DeviceAudio.installMediaStore();
    }

    @Test
    public void downloadsAnEffectAndPicksIt() throws Exception {
        // Tab index 4 and page index 0 are positional: reordering the picker's tabs or pages
        // breaks this lookup before any assertion about effects runs.
        AudioListActivity picker = openPicker("type_cropping");
        TabLayout tabs = picker.findViewById(R.id.tab_layout);
        assertEquals("音效", ((TextView) tabs.getTabAt(4).getCustomView()).getText().toString());
        tabs.getTabAt(4).select();
        SoundEffectFragment effects = page(picker, SoundEffectFragment.class, 0);
        RecyclerView rows = list(effects);
        // Rows arrive asynchronously from the server, so the test waits for the full count of 9
        // before laying out; with fewer rows the view holders used below may not exist.
        DeviceAudio.waitUntil(() -> rows.getAdapter().getItemCount() == 9);
        // A RecyclerView under Robolectric binds no view holders until it is measured and laid
        // out. findViewHolderForAdapterPosition would otherwise return null, which is why the
        // layout is repeated after each state change.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertTrue(DeviceAudio.texts(rows).containsAll(java.util.Arrays.asList("掌声", "金币", "弹跳")));

        // Tapping an effect that has not been downloaded only shows a toast and selects nothing.
        tapRow(rows, 0);
        assertEquals("请先下载该音效", lastToast());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_down).performClick();
        MusicDownEntity[] row = new MusicDownEntity[1];
        // The lambda stores the lookup in a one-element array because a lambda may only capture
        // effectively final locals; the loop ends once the download row exists in the database.
        DeviceAudio.waitUntil(() -> (row[0] = DatabaseManager.getInstance(picker).getMusicDownDao()
                .findByUrl("sound/yingshi_01.wav?f=523&s=3")) != null);
        File saved = new File(row[0].getSavePath());
        assertEquals("掌声.wav", saved.getName());
        // The URL's query carries f=523 and s=3, and the saved file is checked against both: 3.0 s
        // long within 0.05 s, and a 523 Hz level above 0.3 over samples [22050, 44100).
        assertEquals(3.0, Probe.seconds(saved), 0.05);
        assertTrue(level(channel(saved, 0), 523, 22050, 44100) > 0.3);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_down_ok).getVisibility());

        tapRow(rows, 0);
        assertEquals("掌声", ((TextView) picker.findViewById(R.id.tv_se_name)).getText().toString());
        picker.findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked entity's URL is the local saved path, not the server URL, so playback
        // downstream reads the downloaded file.
        AudioItemBaseEntity picked = (AudioItemBaseEntity) shadowOf(picker).getResultIntent().getSerializableExtra("audio");
        assertEquals(saved.getAbsolutePath(), picked.getUrl());

        // a downloaded effect whose file is gone is downloaded again
        assertTrue(saved.delete());
        // A row that is marked downloaded but whose file is missing is handled on tap: the toast
        // asks for a new download and, after relayout, the done mark is gone.
        tapRow(rows, 0);
        assertEquals("文件已不存在，请重新下载", lastToast());
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_down_ok).getVisibility());
    }
}
