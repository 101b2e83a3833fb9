/*
 * Opens the audio tools tab of MainActivity with storage permissions granted, then works the tool
 * tiles. tapTool clicks a tile and returns the picker intent it started for a result. pick answers
 * that intent with a three-second AudioItemBaseEntity and returns the screen started next. The
 * tests check the picker's "type" extra for several tools, that the path and duration reach the
 * tool's screen, and that a cancelled pick starts nothing.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.text.AudioToTextActivity;
import com.wytyq.tunerlitevtb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's fourth tab (audio tools): a tool opens the audio picker with the tool's
 * type, and the picked audio goes on to that tool's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FourMainFragmentTest {
    private MainActivity main;

    @Before
    public void openTheAudioToolsTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_04).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tapTool(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        // A start for a result is recorded in both the for-result queue and the plain queue.
        // Taking it from the plain queue too checks that it is the same request, and clears it.
        // Without this, pick's later getNextStartedActivity, and the null check in the cancel
        // test, would see the picker again.
        assertEquals(picker, shadowOf(main).getNextStartedActivity());
        return picker;
    }

    /** The picker answers with a 3 s audio at {@code url}; the screen that opens. */
    private Intent pick(Intent picker, String url) {
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(url);
        // The tool screen receives this same string as its "duration" extra, as
        // aPickedAudioGoesOnToTheChosenTool checks.
        audio.setDuration("00:03");
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void reverseOpensThePickerForReversing() {
        Intent picker = tapTool(R.id.ic_ypdf);
        assertEquals(AudioListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("type_inverted", picker.getStringExtra("type"));
    }

    @Test
    public void aPickedAudioGoesOnToTheChosenTool() {
        Intent picker = tapTool(R.id.ic_yltj);
        assertEquals("type_volume", picker.getStringExtra("type"));
        Intent tool = pick(picker, "/sdcard/Music/a.mp3");
        assertEquals("com.sollevik.edit.ui.mime.banzou.VolumeAdjustActivity", tool.getComponent().getClassName());
        assertEquals("/sdcard/Music/a.mp3", tool.getStringExtra("path"));
        assertEquals("00:03", tool.getStringExtra("duration"));
    }

    @Test
    public void audioToTextHasATileAndAPickGoesOnToTheRecogniser() {
        Intent picker = tapTool(R.id.ic_ypzwz);
        assertEquals("type_audio_to_text", picker.getStringExtra("type"));
        Intent tool = pick(picker, "/sdcard/Music/tone.wav");
        assertEquals(AudioToTextActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("/sdcard/Music/tone.wav", tool.getStringExtra("path"));
    }

    @Test
    public void aCancelledPickOpensNothing() {
        Intent picker = tapTool(R.id.ic_yltj);
        // The cancel carries null data, so the result path must not read the audio extra. Because
        // tapTool already drained the picker, any start seen next would come from this result.
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }
}
