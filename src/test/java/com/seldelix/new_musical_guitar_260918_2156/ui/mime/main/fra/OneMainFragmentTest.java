/*
 * Drives the tuner tab of MainActivity under Robolectric, feeding its microphone a synthetic sine
 * whose pitch each test sets through the static toneHz, then reading the tip text the tab derives
 * from it. Every test begins with openTunerTab: it sets the RECORD_AUDIO grant, installs the Mic
 * source before the activity is built, switches to the tab and captures the fragment in tab. The
 * recording loop runs on its own Thread (recordPresenter.playThread) and each Mic read takes 30
 * ms, so play waits for the tip to change rather than checking it once. stopMicrophone ends that
 * loop and resets the shared tone and login state between tests.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.appserver.standin.StandInServer;
import com.google.gson.Gson;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.wytyq.tunerlitevtb.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The tuner tab, fed by Robolectric's microphone. */
@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    /** Frequency the microphone plays; 0 is silence. */
    private static volatile double toneHz;
    /**
     * Built afresh by openTunerTab in each test; kept so the first tuner test can take the
     * activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Stays null if a test fails before openTunerTab finds the fragment, which is why
     * stopMicrophone checks it.
     */
    private OneMainFragment tab;

    /** A sine at {@link #toneHz}; each read waits a little, as a microphone's read blocks. */
    private static final class Mic implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Sample rate of the AudioRecord this source serves, used to turn toneHz into a per-sample
         * phase step.
         */
        private final int rate;
        /**
         * Carried across reads so consecutive buffers join into one continuous wave with no jump
         * at a buffer edge.
         */
        private double phase;

        Mic(int rate) {
            this.rate = rate;
        }

        @Override
        public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
            // Fills exactly size samples from offset; the amplitude 8000 is about a quarter of the
            // 16-bit full scale of 32767, clearly audible but far from clipping.
            for (int i = 0; i < size; i++) {
                data[offset + i] = (short) (8000 * Math.sin(phase));
                // The step is 2π·toneHz/rate radians per sample: at a 44100 Hz rate a 110 Hz tone
                // advances about 0.0157 rad per sample, one cycle every 401 samples or so. A
                // toneHz of 0 freezes the phase, so the buffer holds one constant value.
                phase += 2 * Math.PI * toneHz / rate;
            }
            try {
                // Without this pause the recording thread would spin through reads as fast as it
                // could; 30 ms per read keeps a realistic pace and also bounds how quickly the tip
                // can change.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the recording thread can still see it; the
                // samples are returned either way.
                Thread.currentThread().interrupt();
            }
            // Reports every requested sample as read, so the caller never sees a short or failed
            // read.
            return size;
        }
    }

    /**
     * Both the permission state and the audio source have to be in place before setup() creates
     * the activity and its fragments, so this must run before any other access to the tab.
     */
    private void openTunerTab(boolean micAllowed) {
        if (micAllowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // The provider is asked once per AudioRecord, so each record gets its own Mic with its own
        // phase, built at that record's sample rate.
        ShadowAudioRecord.setSourceProvider(record -> new Mic(record.getSampleRate()));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Switching tabs commits a fragment transaction on the main looper; the idle below lets it
        // finish before the fragment is looked up.
        main.findViewById(R.id.tab_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tab = (OneMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertNotNull(tab);
    }

    @After
    public void stopMicrophone() {
        // Clearing running lets the recording loop exit on its next check so the thread does not
        // outlive the test; tests without the microphone have no presenter and skip this.
        if (tab != null && tab.recordPresenter != null) tab.recordPresenter.playThread.running = false;
        // toneHz is static and would otherwise carry one test's tone into the next test's start.
        toneHz = 0;
        // Tests that sign in would otherwise leave later tests logged in as a VIP.
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    private TextView tip() {
        return tab.getView().findViewById(R.id.tv_tip_1);
    }

    /**
     * Opens the instrument popup from the name label and clicks the row with itemId; each idle
     * lets the popup, then the resulting instrument change, settle on the main looper.
     */
    private void chooseInstrument(int itemId) {
        tab.getView().findViewById(R.id.tv_instrument_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric tracks popups shown by the app, so the latest one is the instrument menu
        // just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * New samples reach the tuner only every 30 ms, so after setting the tone this waits until the
     * tip equals expectedTip instead of reading it once.
     */
    private void play(double hz, String expectedTip) {
        toneHz = hz;
        StandInServer.await(() -> expectedTip.contentEquals(tip().getText()));
    }

    /** Texts of the string buttons the tuner tab shows. */
    private List<String> shownStrings() {
        // Visible TextViews come out depth-first in child order, so the list follows the layout's
        // button order, e.g. E, A, D, G, B, E for a guitar.
        List<String> texts = new ArrayList<>();
        collect(tab.getView().findViewById(R.id.fl_instruments), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // A hidden view cuts off its whole subtree, so string buttons of instruments not currently
        // shown are skipped.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        // A TextView that is not a ViewGroup stops here; a ViewGroup recurses into each child in
        // order.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void guitarAStringAt110HzIsInTuneAndAt104HzIsFlat() throws Exception {
        openTunerTab(true);
        // With the microphone granted, the tuner's tip is shown rather than the permission tip.
        assertEquals(View.VISIBLE, tip().getVisibility());
        chooseInstrument(R.id.tv_guitar);
        assertEquals("吉他", ((TextView) tab.getView().findViewById(R.id.tv_instrument_name)).getText().toString());
        assertEquals(List.of("E", "A", "D", "G", "B", "E"), shownStrings());

        // Choosing the A string by hand fixes the target at 110 Hz; toneHz is still 0 here, so the
        // tip keeps its prompt text.
        tab.guitarTunerFragment.getView().findViewById(R.id.tv_tone_a).performClick();
        assertEquals("波动任意琴弦开始调音", tip().getText().toString());
        play(110, "A弦: 音准正确");
        // The expected signed prefix equals the offset in Hz from the target: 104 − 110 gives -6,
        // and 113 − 110 below gives +3.
        play(104, "-6: A弦: 调紧一些");
        play(113, "+3: A弦: 调松一些");

        // leaving the main screen lets the microphone go
        Thread loop = tab.recordPresenter.playThread;
        // Destroying the activity should end the recording loop; join waits up to two seconds for
        // the thread to exit before it is checked.
        controller.pause().stop().destroy();
        loop.join(2000);
        assertFalse(loop.isAlive());
    }

    @Test
    public void autoModeTakesTheNearestStringOfTheChosenTuning() {
        openTunerTab(true);
        chooseInstrument(R.id.tv_guitar);
        ((android.widget.CompoundButton) tab.getView().findViewById(R.id.switch_auto)).setChecked(true);
        // Turning auto mode on raises this warning as a toast.
        assertEquals("不建议新手使用自动模式，以防误看误调", StandInServer.lastToast());
        // With no string chosen, 104 Hz lies nearest A at 110 Hz, so the tip names A with -6.
        play(104, "-6: A弦: 调紧一些");
        // 83 Hz lies nearest low E at about 82.41 Hz, and the tip names E with a +1 offset.
        play(83, "+1: E弦: 调松一些");
        // 147 Hz is within half a hertz of D at about 146.83 Hz and counts as in tune.
        play(147, "D弦: 音准正确");

        // picking a string by hand leaves auto mode
        tab.guitarTunerFragment.getView().findViewById(R.id.tv_tone_g).performClick();
        // Clicking the G button above unchecked the auto switch, so the next tone is judged
        // against G alone.
        assertFalse(((android.widget.CompoundButton) tab.getView().findViewById(R.id.switch_auto)).isChecked());
        play(196, "G弦: 音准正确");
    }

    @Test
    public void choosingTheUkuleleShowsItsFourStrings() {
        openTunerTab(true);
        // the tab starts on the bass
        assertEquals(List.of("E", "A", "D", "G"), shownStrings());
        chooseInstrument(R.id.tv_ukulele);
        assertEquals("尤克里里", ((TextView) tab.getView().findViewById(R.id.tv_instrument_name)).getText().toString());
        assertEquals("高G标准", ((TextView) tab.getView().findViewById(R.id.tv_instrument_detail)).getText().toString());
        assertEquals(List.of("G", "C", "E", "A"), shownStrings());
        // The c4 button targets middle C, about 261.63 Hz, which play sends exactly.
        tab.ukuleleTunerFragment.getView().findViewById(R.id.tv_tone_c4).performClick();
        play(261.63, "C弦: 音准正确");
    }

    @Test
    public void theInstrumentChoiceIsFreeOnceThenAsksToLogIn() {
        openTunerTab(true);
        // With no user signed in, the first change of instrument is allowed and takes effect.
        chooseInstrument(R.id.tv_guitar);
        chooseInstrument(R.id.tv_violin);
        // The second change starts LoginActivity instead of switching, so the name label still
        // shows the guitar below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("吉他", ((TextView) tab.getView().findViewById(R.id.tv_instrument_name)).getText().toString());
    }

    @Test
    public void aVipUserChoosesEveryInstrument() {
        // Signs in a VIP whose vip_expire_time lies one day ahead: 86 400 000 ms is 24 × 60 × 60 ×
        // 1000, so the membership is live for the whole test.
        UserInfoUtils.getInstance().setUserInfoEntity(new Gson().fromJson("{\"token\":\"t\",\"userInfo\":{\"phone\":\"13900000000\",\"vip_type\":4,\"vip_expire_time\":"
                + (System.currentTimeMillis() + 86_400_000L) + "}}", UserInfoEntity.class));
        openTunerTab(true);
        chooseInstrument(R.id.tv_guitar);
        chooseInstrument(R.id.tv_violin);
        assertEquals("提琴", ((TextView) tab.getView().findViewById(R.id.tv_instrument_name)).getText().toString());
        assertEquals(List.of("G", "D", "A", "E"), shownStrings());
        // A VIP switching to the violin starts no activity, unlike the signed-out case.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void choosingAnotherTuningRetunesTheStrings() {
        openTunerTab(true);
        chooseInstrument(R.id.tv_guitar);
        // The tuning label opens a popup of tunings for the current instrument; twelve are
        // expected for the guitar.
        tab.getView().findViewById(R.id.tv_tone_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.ViewGroup list = popup.getContentView().findViewById(R.id.ll_container);
        assertEquals(12, list.getChildCount());
        list.getChildAt(1).performClick(); // Drop D
        assertEquals("Drop D", ((TextView) tab.getView().findViewById(R.id.tv_instrument_detail)).getText().toString());
        assertEquals(List.of("D", "A", "D", "G", "B", "E"), shownStrings());
        // The lowest button keeps its e2 id but now targets D at about 73.42 Hz, one whole step
        // below E2.
        tab.guitarTunerFragment.getView().findViewById(R.id.tv_tone_e2).performClick();
        play(73.42, "D弦: 音准正确");
    }

    @Test
    public void theChosenBackgroundShowsBehindTheTuner() throws Exception {
        // A real 8×8 blue PNG in the app's files dir gives the fragment a loadable image at the
        // path stored under bgUrl.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bg.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SPutils.putString("bgUrl", png.getAbsolutePath());
        // The microphone is denied so no recording thread runs during a test about the background.
        openTunerTab(false);
        ImageView bg = tab.getView().findViewById(R.id.ic_bg);
        assertEquals(View.VISIBLE, bg.getVisibility());
        // The ImageView is visible at once, but its drawable arrives later, so the test waits for
        // it.
        StandInServer.await(() -> bg.getDrawable() != null);

        SPutils.putString("bgUrl", "");
        // Calling onResume directly makes the fragment read bgUrl again; with the path cleared the
        // view is hidden.
        tab.onResume();
        assertEquals(View.GONE, bg.getVisibility());
    }

    @Test
    public void withoutTheMicrophoneTheTabShowsItsPermissionTip() {
        openTunerTab(false);
        // With RECORD_AUDIO denied, the fragment shows the permission tip, hides the tuner tip and
        // builds no record presenter.
        TextView permissionTip = tab.getView().findViewById(R.id.tv_permission_tip);
        assertEquals(View.VISIBLE, permissionTip.getVisibility());
        assertEquals(View.GONE, tip().getVisibility());
        assertEquals(null, tab.recordPresenter);

        // Tapping the tip asks for the permission in a dialog; declining only raises a toast and
        // leaves the tab as it was.
        permissionTip.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("使用调音器需要授予录音权限", StandInServer.lastToast());
        assertEquals(View.VISIBLE, permissionTip.getVisibility());
        assertEquals(null, tab.recordPresenter);
    }
}
