/*
 * Covers the metronome tab's course screens and its recording flow. setUp opens MainActivity
 * signed out through MetronomeTab; the recording tests sign in as VIP themselves. A recording goes
 * through the tab's popup menu: start, let the seconds counter tick, stop, name the take and
 * confirm, after which the test checks the saved file, its toast and the recordings list. tearDown
 * destroys the activity and closes MetronomeTab's database after each test.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static com.appserver.standin.StandInServer.lastToast;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.MetronomeTab.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.set.NewAudioListActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two.MetronomeCourseActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two.MetronomeCourseDetailActivity;
import com.wytyq.tunerlitevtb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        UserInfoUtils.getInstance().clearLoginInfo();
        main = MetronomeTab.open();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        MetronomeTab.closeDatabase();
    }

    @Test
    public void theMetronomeCourseOpensItsLessons() {
        // tv_jc starts MetronomeCourseActivity; each hop builds the next activity from the intent
        // the previous one started.
        MetronomeTab.view(main.get()).findViewById(R.id.tv_jc).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MetronomeCourseActivity.class.getName(), next.getComponent().getClassName());
        MetronomeCourseActivity course = Robolectric.buildActivity(MetronomeCourseActivity.class, next).setup().get();
        course.findViewById(R.id.tv_1).performClick();
        Intent lesson = shadowOf(course).getNextStartedActivity();
        assertEquals(MetronomeCourseDetailActivity.class.getName(), lesson.getComponent().getClassName());
        MetronomeCourseDetailActivity detail = Robolectric.buildActivity(MetronomeCourseDetailActivity.class, lesson).setup().get();
        idle();
        assertEquals("节拍器基础：速度与拍号", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The lesson body is compared with the string resource rather than a literal, so it
        // follows any change to that text.
        assertEquals(detail.getString(R.string.metronome_course_content_01),
                ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    /** What the recorder would have written (Robolectric's MediaRecorder writes nothing). */
    private static void microphoneWrote(File take) throws IOException {
        // Overwrites any earlier content with twelve fixed bytes, so each take starts from the
        // same non-empty file.
        try (FileOutputStream out = new FileOutputStream(take)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
    }

    /**
     * img2 opens the popup menu; the item with the given id is clicked and the looper drained.
     */
    private void menu(int item) {
        MetronomeTab.view(main.get()).findViewById(R.id.img2).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
        idle();
    }

    private void record(String name) throws IOException {
        menu(R.id.tv_ly);
        assertEquals(View.VISIBLE, MetronomeTab.view(main.get()).findViewById(R.id.ic_stop).getVisibility());
        // temp_recording.m4a in the app's own external Music dir is where the in-progress take is
        // expected, so it is filled there before stopping.
        File temp = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MUSIC), "temp_recording.m4a");
        microphoneWrote(temp);
        TextView time = MetronomeTab.view(main.get()).findViewById(R.id.lzTime);
        // Strips the s' suffix to get the current count, e.g. "0s'" gives 0.
        int before = Integer.parseInt(time.getText().toString().replace("s'", ""));
        // three more ticks, half a second clear of the tick boundaries
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // Starting from 0, this expects "3s'".
        assertEquals((before + 3) + "s'", time.getText().toString());
        MetronomeTab.view(main.get()).findViewById(R.id.ic_stop).performClick();
        idle();
        assertEquals(View.GONE, MetronomeTab.view(main.get()).findViewById(R.id.ic_stop).getVisibility());
        // Stopping asks for a name in an AlertDialog whose view is the EditText.
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(nameDialog).getView()).setText(name);
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void recordingsAreNamedSavedAndListed() throws IOException {
        MetronomeTab.signInAsVip();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs(); // a device has its public Music folder

        // take1 is saved in the public Music dir under its typed name plus .m4a, and the toast
        // carries its full path.
        record("take1");
        File take1 = new File(music, "take1.m4a");
        assertTrue(take1.exists());
        assertEquals("已保存至：" + take1.getAbsolutePath(), lastToast());
        record("take2");

        menu(R.id.tv_fileList);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(NewAudioListActivity.class.getName(), next.getComponent().getClassName());
        NewAudioListActivity list = Robolectric.buildActivity(NewAudioListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.data_rec);
        // The list fills later, so the test waits for both takes.
        MetronomeTab.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Newest first: take2, recorded last, is at position 0.
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("take2.m4a", ((TextView) newest.findViewById(R.id.name)).getText().toString());
        assertEquals(new File(music, "take2.m4a").getAbsolutePath(), ((TextView) newest.findViewById(R.id.path)).getText().toString());
        assertEquals("take1.m4a", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString());
        // zwtit is hidden once the list has rows.
        assertEquals(View.GONE, list.findViewById(R.id.zwtit).getVisibility());
    }

    @Test
    public void withoutThePermissionNothingIsRecorded() {
        MetronomeTab.signInAsVip();
        // No RECORD_AUDIO grant here, so choosing record asks for it; declining gives a toast and
        // recording never starts.
        menu(R.id.tv_ly);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("使用录音功能需要授予录音权限", lastToast());
        assertEquals(View.GONE, MetronomeTab.view(main.get()).findViewById(R.id.ic_stop).getVisibility());
    }
}
