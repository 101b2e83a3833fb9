/*
 * Tests AudioToTextActivity against StandInServer, with MediaProbe.Retriever as a shadow. Before
 * each test the server, storage permissions, a media store, MediaProbe's player and a 3 s tone are
 * set up. open passes the file path and a fixed "00:03" duration, and recognise waits until the
 * text field is not empty and no dialog is showing. The tests cover the recognised text and its
 * character count, copying, naming and saving a .txt, refusals when the text is empty, and a
 * silent file leaving the field empty once a .pcm file has been written.
 */
package com.sollevik.edit.ui.mime.text;

import static com.sollevik.edit.DeviceAudio.addTone;
import static com.sollevik.edit.ui.mime.audioList.AudioPickerTest.confirmDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.appserver.standin.StandInServer;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.MediaProbe;
import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Audio to text. The screen (opened from the fourth tab with the picked audio) fetches the
 * speech service's key from the maker's server, buys a token, sends the audio as 16 kHz PCM for
 * recognition and shows the text, which can be edited, copied, shared and saved as a .txt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaProbe.Retriever.class)
public class AudioToTextActivityTest {
    private File three;

    @Before
    public void deviceHoldsAToneAndTheServerRuns() throws Exception {
        // Called first so the server is running before any screen is opened.
        StandInServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceAudio.installMediaStore();
        MediaProbe.installPlayer();
        three = addTone("tone 3s.wav", 3);
    }

    private static AudioToTextActivity open(File audio) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioToTextActivity.class)
                .putExtra("path", audio.getAbsolutePath()).putExtra("duration", "00:03");
        return Robolectric.buildActivity(AudioToTextActivity.class, intent).setup().get();
    }

    private static boolean loading() {
        // Takes whichever dialog was shown last as the loading dialog; the result is true only
        // while it is still showing.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    private static AudioToTextActivity recognise(File audio) {
        AudioToTextActivity screen = open(audio);
        EditText text = screen.findViewById(R.id.et_context);
        // Waits for both some text and no dialog showing, so the taps that follow do not land
        // while loading.
        StandInServer.await(() -> text.length() > 0 && !loading());
        return screen;
    }

    @Test
    public void theToneIsRecognisedCopiedAndSavedAsText() throws Exception {
        AudioToTextActivity screen = recognise(three);
        assertEquals("tone 3s.wav", ((TextView) screen.findViewById(R.id.tv_audio)).getText().toString());
        String text = ((EditText) screen.findViewById(R.id.et_context)).getText().toString();
        // the stand-in describes what it heard: 3 s of a 440 Hz tone rising from silence to 1/8 of
        // full scale (RMS 1/8 · √(1/6): -26 dB)
        assertEquals("这段音频长3.0秒，平均音量-26分贝，音高约440赫兹。", text);
        // tv_size shows the text's character count as a decimal string.
        assertEquals(String.valueOf(text.length()), ((TextView) screen.findViewById(R.id.tv_size)).getText().toString());

        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The whole text becomes the first item of the clipboard's primary clip.
        assertEquals(text, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", StandInServer.lastToast());

        screen.findViewById(R.id.tv_save_name).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_filename)).setText("识别结果");
        name.findViewById(R.id.tv_yes).performClick();
        // The naming dialog's value replaces the tv_save_name label and is used as the file name.
        assertEquals("识别结果", ((TextView) screen.findViewById(R.id.tv_save_name)).getText().toString());

        screen.findViewById(R.id.tv_save).performClick();
        // Answers the save confirmation with the helper from AudioPickerTest.
        confirmDialog();
        File saved = new File(FileUtils.getSavePath(screen), "识别结果.txt");
        // The file is named after the chosen name plus ".txt" in FileUtils.getSavePath and holds
        // the text as UTF-8.
        assertEquals(text, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals("保存成功", StandInServer.lastToast());
    }

    @Test
    public void emptyTextIsNeitherCopiedNorSaved() throws Exception {
        AudioToTextActivity screen = recognise(three);
        screen.findViewById(R.id.iv_clear).performClick();
        // Clearing asks for confirmation before it empties the field.
        confirmDialog();
        assertEquals("", ((EditText) screen.findViewById(R.id.et_context)).getText().toString());
        // The count drops to "0" with the text.
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_size)).getText().toString());

        for (int button : new int[]{R.id.tv_copy, R.id.tv_save, R.id.tv_share}) {
            // Copy, save and share each give "内容为空" and show no loading dialog.
            screen.findViewById(button).performClick();
            assertEquals("内容为空", StandInServer.lastToast());
            assertFalse(loading());
        }
        // Share with empty text starts no activity.
        assertTrue(shadowOf(screen).getNextStartedActivity() == null);
    }

    @Test
    public void silenceGivesNoText() throws Exception {
        File silent = new File(three.getParent(), "silence 3s.wav");
        // ffmpeg's lavfi anullsrc writes 3 s of silent mono at 44.1 kHz.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i",
                "anullsrc=r=44100:cl=mono", "-t", "3", silent.getAbsolutePath()).redirectErrorStream(true).start();
        // Errors are merged into stdout and read to the end so the process cannot stall on a full
        // pipe; it must exit with 0.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());

        AudioToTextActivity screen = open(silent);
        File dir = new File(FileUtils.getSavePath(screen));
        // Silence gives no text to wait for, so a .pcm file in the save directory and no dialog
        // showing mark the end of processing.
        StandInServer.await(() -> !loading() && dir.list((d, n) -> n.endsWith(".pcm")).length > 0);
        assertEquals("", ((EditText) screen.findViewById(R.id.et_context)).getText().toString());
    }
}
