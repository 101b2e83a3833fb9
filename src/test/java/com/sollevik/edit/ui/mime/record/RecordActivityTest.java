/*
 * Opens RecordActivity under Robolectric and checks its title and its two tabs, whose labels sit
 * in custom TextViews. It then taps the record button and checks that the next activity started is
 * RecorderActivity.
 */
package com.sollevik.edit.ui.mime.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.recorder.RecorderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Record screen: its audio and video tabs; the audio tab's button opens the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Test
    public void theAudioTabOpensTheRecorder() throws Exception {
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertEquals("录制", screen.getTopicTitle().getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("音频", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("视频", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());

        // Polls until tv_record is in the activity's view hierarchy, so the click below does not
        // run on a null view.
        DeviceAudio.waitUntil(() -> screen.findViewById(R.id.tv_record) != null);
        screen.findViewById(R.id.tv_record).performClick();
        // Idling the main looper runs any work the click posted, so the start request is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first intent the activity has started that has not yet been read.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecorderActivity.class.getName(), next.getComponent().getClassName());
    }
}
