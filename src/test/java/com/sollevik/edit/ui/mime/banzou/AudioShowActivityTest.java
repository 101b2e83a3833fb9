/*
 * Tests the player page reached from the picker. A reversed result opens with its edit actions,
 * plays at once, seeks and pauses. It can become the notification sound only after the
 * write-settings grant. A device file opens without the edit actions, and the actions reject audio
 * shorter than a second. A missing path closes the page during setup. openReversedResult and
 * player are static so other tests can reuse the same flow; player reaches the page's MediaPlayer
 * by reflection.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.DeviceAudio.knowFile;
import static com.sollevik.edit.DeviceAudio.waitUntil;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.list;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.openPicker;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.page;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.lists;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.newestReversed;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.reverse;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.savedResults;
import static com.sollevik.edit.ui.mime.audioList.ReverseAudioTest.savedRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appserver.standin.StandInServer;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.audioList.AudioListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The player page of a saved result, opened from the picker's saved-results tab: it plays at
 * once, seeks and pauses; a missing file closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioShowActivityTest {

    @Before
    public void deviceHoldsATone() throws Exception {
        DeviceAudio.installMediaStore();
    }

    /** Reverses a new tone and opens the result's player page from the saved-results tab. */
    public static AudioShowActivity openReversedResult() throws Exception {
        // Flow: a fresh tone is reversed and the newest reversed file is located. Its length is
        // registered as 3000 ms, which is the value the duration label and seek-bar maximum are
        // asserted against later. The file is then found in the saved-results tab, and its row's
        // image is clicked. The started intent must target this page with isEdit true; the page is
        // built from that intent. Idling the main looper lets posted start-up work, such as
        // starting playback, run before callers assert.
        File tone = addTone("player 3s.wav", 3);
        reverse(tone);
        File out = newestReversed();
        knowFile(out.getAbsolutePath(), 3000);
        RecyclerView saved = savedResults(openPicker("type_cropping"));
        // The saved list is filled asynchronously, so the row is looked up by name only after it
        // appears.
        waitUntil(() -> lists(saved, out.getName()));
        saved.findViewHolderForAdapterPosition(savedRow(saved, out.getName())).itemView.findViewById(R.id.iv_image).performClick();
        Intent open = shadowOf((Activity) saved.getContext()).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isEdit", false));
        AudioShowActivity show = Robolectric.buildActivity(AudioShowActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return show;
    }

    static ShadowMediaPlayer player(AudioShowActivity activity) throws Exception {
        // Reads the private fields playerUtil and then mediaPlayer by name; renaming either field
        // makes getDeclaredField throw NoSuchFieldException here.
        Field f = AudioShowActivity.class.getDeclaredField("playerUtil");
        f.setAccessible(true);
        Object util = f.get(activity);
        Field mp = util.getClass().getDeclaredField("mediaPlayer");
        mp.setAccessible(true);
        return shadowOf((MediaPlayer) mp.get(util));
    }

    @Test
    public void playsSeeksAndPausesASavedResult() throws Exception {
        AudioShowActivity show = openReversedResult();
        File out = newestReversed();
        assertEquals(out.getName(), ((TextView) show.findViewById(R.id.tv_audio)).getText().toString());
        assertEquals("00:00:03.000", ((TextView) show.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals(View.VISIBLE, show.findViewById(R.id.tv_01).getVisibility());
        ShadowMediaPlayer mp = player(show);
        assertTrue(mp.isReallyPlaying());
        SeekBar bar = show.findViewById(R.id.seek_bar);
        assertEquals(3000, bar.getMax());

        bar.setProgress(1500);
        // setProgress alone does not seek; the seek is made when the listener's
        // onStopTrackingTouch runs, as it would when the user lets go of the bar.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mp.getCurrentPositionRaw() >= 1500);
        // The sleep lets real time pass for the page's timer, and idleFor then runs the looper's
        // due tasks and advances its clock by 300 ms. The position, about 1500 ms plus the idled
        // time, still lies in second 1, hence 00:01.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the page's one-second timer shows where playback is
        assertTrue(bar.getProgress() >= 1500);
        assertEquals("00:01", ((TextView) show.findViewById(R.id.tv_current)).getText().toString());

        // iv_play toggles: the first click pauses, the second resumes the same player.
        show.findViewById(R.id.iv_play).performClick();
        assertFalse(mp.isReallyPlaying());
        show.findViewById(R.id.iv_play).performClick();
        assertTrue(mp.isReallyPlaying());
    }

    private static void allowWriteSettings(Activity activity, boolean allowed) {
        AppOpsManager ops = activity.getSystemService(AppOpsManager.class);
        // The page's write-settings check follows this app-op mode for the app's own uid and
        // package; MODE_ERRORED stands for not granted.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void setsTheResultAsNotificationSound() throws Exception {
        AudioShowActivity show = openReversedResult();
        String path = newestReversed().getAbsolutePath();

        // without the system's write-settings grant the page sends the user to grant it
        allowWriteSettings(show, false);
        show.findViewById(R.id.tv_04).performClick();
        // Without the grant, no popup opens; the next started activity is the system screen for
        // the write-settings permission.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(show).getNextStartedActivity().getAction());

        allowWriteSettings(show, true);
        show.findViewById(R.id.tv_04).performClick();
        // The popup is read from the application shadow because it is a PopupWindow, not a Dialog;
        // rb_02 is the option whose outcome is asserted below as the notification sound.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioButton) pop.findViewById(R.id.rb_02)).setChecked(true);
        pop.findViewById(R.id.tv_save).performClick();

        // The last inserted media-store row must point at the result's path and be flagged
        // IS_RINGTONE.
        ContentValues row = DeviceAudio.MediaStoreProvider.inserted.get(DeviceAudio.MediaStoreProvider.inserted.size() - 1);
        assertEquals(path, row.getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        // the default notification sound is the row just added to the media store
        Uri sound = RingtoneManager.getActualDefaultRingtoneUri(show, RingtoneManager.TYPE_NOTIFICATION);
        assertEquals(MediaStore.AUTHORITY, sound.getAuthority());
        // The media-store provider installed by DeviceAudio numbers rows from 1000 on by insert
        // count, so with one insert the default sound's URI ends in 1001.
        assertEquals(String.valueOf(1000 + DeviceAudio.MediaStoreProvider.inserted.size()), sound.getLastPathSegment());
    }

    @Test
    public void aDeviceFileOpensWithoutTheEditActions() throws Exception {
        File tone = addTone("device 3s.wav", 3);
        AudioListActivity picker = openPicker("type_speed");
        // type_speed opens the picker, and page 0 of AudioListFragment lists the device's files;
        // the one added tone must be the only row.
        RecyclerView list = list(page(picker, AudioListFragment.class, 0));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
        Intent open = shadowOf(picker).getNextStartedActivity();
        // The intent carries only the path and no isEdit, so the page falls back to non-edit mode.
        assertEquals(tone.getAbsolutePath(), open.getStringExtra("path"));
        AudioShowActivity show = Robolectric.buildActivity(AudioShowActivity.class, open).setup().get();
        // All five edit actions are INVISIBLE rather than GONE, so the layout keeps their space.
        for (int id : new int[]{R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05}) {
            assertEquals(View.INVISIBLE, show.findViewById(id).getVisibility());
        }
    }

    @Test
    public void editActionsRefuseAudioShorterThanOneSecond() throws Exception {
        File tone = addTone("short.wav", 1);
        // The registered length of 600 ms, not the file's 1 s, is what the page's under-one-second
        // check acts on.
        knowFile(tone.getAbsolutePath(), 600);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AudioShowActivity.class)
                .putExtra("path", tone.getAbsolutePath()).putExtra("isEdit", true);
        AudioShowActivity show = Robolectric.buildActivity(AudioShowActivity.class, open).setup().get();
        show.findViewById(R.id.tv_02).performClick();
        assertEquals("音频时长不足1秒，无法操作", StandInServer.lastToast());
        // Refusal means only a toast: no edit screen is started.
        assertEquals(null, shadowOf(show).getNextStartedActivity());
    }

    @Test
    public void aFileThatIsGoneClosesThePage() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AudioShowActivity.class)
                .putExtra("path", "/sdcard/Music/gone.wav").putExtra("isEdit", true);
        AudioShowActivity show = Robolectric.buildActivity(AudioShowActivity.class, open).setup().get();
        // The page checks the path during setup, so the toast and finish happen before any click.
        assertEquals("音频文件不存在", StandInServer.lastToast());
        assertTrue(show.isFinishing());
    }
}
