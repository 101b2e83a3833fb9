/*
 * Checks format conversion on a 3 s WAV tone. The screen starts on mp3, and choosing the source's
 * own format makes saving stop at a toast with no loading dialog. Choosing mp3 saves a converted
 * copy of the same length under type_transformation.
 */
package com.sollevik.edit.ui.mime.banzou;

import static com.appserver.standin.StandInServer.lastToast;
import static com.sollevik.edit.ToolScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.Probe;
import com.sollevik.edit.R;
import com.sollevik.edit.ToolScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Format conversion: the 3 s tone (WAV) to MP3; its own format is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TransformationActivityTest {

    /** Picks the format at the position of the format list (wav, mp3, aac, flac, m4a). */
    static void chooseFormat(android.app.Activity screen, int position) {
        // Clicking the format row opens a popup whose content is a ScrollView. Its first child
        // holds the format rows in list order, so position picks the row to click.
        screen.findViewById(R.id.con_se_type).performClick();
        ScrollView pop = (ScrollView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) pop.getChildAt(0)).getChildAt(position).performClick();
    }

    @Test
    public void convertsTheToneToMp3() throws Exception {
        DeviceAudio.installMediaStore();
        File three = DeviceAudio.addTone("tone 3s.wav", 3);
        TransformationActivity screen = ToolScreens.open(TransformationActivity.class, three, 3, null);
        assertEquals("格式转换", screen.getTopicTitle().getText().toString());
        assertTrue(text(screen, R.id.tv_source_format).contains("WAV"));
        assertEquals("mp3", text(screen, R.id.tv_se_type));

        chooseFormat(screen, 0);
        assertEquals("wav", text(screen, R.id.tv_se_type));
        screen.findViewById(R.id.tv_save).performClick();
        // Choosing wav, the source's format, ends the save at this toast, and the null loading
        // dialog shows no conversion started.
        assertEquals("与原文件格式相同，无需转换", lastToast());
        assertNull(ToolScreens.loading());

        // Position 1 is mp3.
        chooseFormat(screen, 1);
        File out = ToolScreens.save(screen, "type_transformation");
        // The name must carry the tool's prefix and the .mp3 extension, and the probe must read an
        // mp3 codec and 3.0 ± 0.1 s.
        assertTrue(out.getName().startsWith("格式转换_") && out.getName().endsWith(".mp3"));
        assertEquals("mp3", Probe.value(out, "codec_name"));
        assertEquals(3.0, Probe.seconds(out), 0.1);
    }
}
