/*
 * Checks that the cover tile on the audio tools fragment starts AudioListActivity for a result
 * with the type "type_cover". It then checks that an OK answer carrying a picked
 * AudioItemBaseEntity makes the activity start CoverActivity, with that audio's url as the "path"
 * extra. The fragment is added straight onto MainActivity's content view instead of being reached
 * through a tab.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.cover.CoverActivity;
import com.wytyq.tunerlitevtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fourth tab's "封面标签" tile picks an audio for CoverActivity ("type_cover"). */
@RunWith(RobolectricTestRunner.class)
public class CoverTileTest {
    @Test
    public void theCoverTilePicksAnAudioForTheCoverScreen() {
        // Both storage permissions are granted on the shadow application before anything is built,
        // so the test runs as if the user had already allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tab joins FourMainFragment at integration; until then it is shown on its own
        FourMainFragment tools = FourMainFragment.newInstance();
        // commitNow runs the add at once, so getView() on the next line already has the fragment's
        // views.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        tools.getView().findViewById(R.id.ic_fmbq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the picker's start request from the queue. Its intent is the one receiveResult
        // must be given, so the answer is routed back as the result of that request.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AudioListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("type_cover", picker.getStringExtra("type"));
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl("/sdcard/Music/a.mp3");
        audio.setDuration("00:05");
        // receiveResult matches the picker intent to its request code and delivers the OK result
        // with the audio under the "audio" extra through onActivityResult.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        shadowOf(Looper.getMainLooper()).idle();
        Intent tool = shadowOf(main).getNextStartedActivity();
        assertEquals(CoverActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("/sdcard/Music/a.mp3", tool.getStringExtra("path"));
    }
}
