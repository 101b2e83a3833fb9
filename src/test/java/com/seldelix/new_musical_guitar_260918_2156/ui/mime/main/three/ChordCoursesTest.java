/*
 * Drives the screens reached from the main screen's third tab under Robolectric and checks them
 * through their views, the intents they start, the sound pool and their dialogs. A test opens the
 * tab with thirdTab, taps an entry inside ThreeMainFragment through fromTab, and follows each
 * screen change with next, which takes the intent the current screen started and builds the target
 * activity from it. Sound checks go through pool, which waits for the shared SoundPlayManager's
 * ids and returns the shadow of its pool, and played, which counts playbacks of the raw sound of
 * each sounding string. The main looper only moves when idle or waitFor runs it, so delayed steps
 * in the screens happen only when a test idles past them.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.row;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.signIn;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.modulepay.activity.VipActivity;
import com.example.guitar.SoundPlayManager;
import com.example.guitar.chord.ChordView;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarCourseActivity;
import com.wytyq.tunerlitevtb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

import app.core.PracticeCompleteDialog;

/**
 * From the third tab: chord lessons, the chord quiz, listening practice and the chord
 * course pages, the VIP gate of the courses, and the tab's other two entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordCoursesTest {

    /**
     * The login state and the sound manager are static, so they outlive a test; both are reset
     * before each one.
     */
    @Before
    public void setUp() {
        UserInfoUtils.getInstance().clearLoginInfo();
        // Clears the static instance an earlier test may have filled, so sound counts in this test
        // are not read from a manager made for another.
        SoundPlayManager.instance = null;
    }

    /**
     * setup takes MainActivity through create, start and resume before the tab is tapped; the idle
     * afterwards runs the queued main-thread work so the tab's fragment is in place before a test
     * looks for its views.
     */
    private static MainActivity thirdTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each started screen is
     * taken once and a later call sees the next intent or null; a missing intent fails here with a
     * NullPointerException.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The target is built from that same intent so whatever extras the caller put in it reach
        // the new screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The entry views are looked up in the ThreeMainFragment's own view, found among all attached
     * fragments; if none is attached nothing is clicked and next fails for want of an intent.
     */
    private static <T extends Activity> T fromTab(int viewId, Class<T> screen) {
        MainActivity main = thirdTab();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ThreeMainFragment) tab.requireView().findViewById(viewId).performClick();
        }
        return next(main, screen);
    }

    /**
     * The row count is awaited rather than read at once, so rows that fill in after the screen
     * starts are still counted; row() later reads children of the returned view.
     */
    private static RecyclerView courses(Activity list, int count) {
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(count + " courses", () -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /**
     * A missing id or a view that is not a TextView fails the test with an exception rather than
     * an assertion.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Waits until soundIds[5][8] holds a nonzero id, which the tests take as the sounds having
     * loaded, then returns the Robolectric shadow of the static SoundPool so playbacks can be
     * counted per raw resource.
     */
    private static ShadowSoundPool pool() {
        SoundPlayManager sounds = SoundPlayManager.getInstance(RuntimeEnvironment.getApplication());
        waitFor("string sounds", () -> sounds.soundIds[5][8] != 0);
        return shadowOf(SoundPlayManager.soundPool);
    }

    /** Times the strings of {@code frets} (6th to 1st, -1 silent) have each sounded. */
    private static int played(ShadowSoundPool pool, int... frets) {
        // Keeping the minimum gives how many times every sounding string has played at least;
        // frets that are all -1 leave Integer.MAX_VALUE. Example: for {-1,3,2,0,1,0} string 0 is
        // skipped and b3, c2, d0, e1 and f0 are looked up; one playback each gives 1.
        int n = Integer.MAX_VALUE;
        for (int string = 0; string < 6; string++) {
            if (frets[string] < 0) continue;
            // The raw name is a string letter, a for the 6th string through f for the 1st,
            // followed by the fret; a name without a resource gives id 0.
            int raw = RuntimeEnvironment.getApplication().getResources().getIdentifier(
                    "abcdef".charAt(string) + "" + frets[string], "raw", RuntimeEnvironment.getApplication().getPackageName());
            n = Math.min(n, pool.getResourcePlaybacks(raw).size());
        }
        return n;
    }

    /**
     * idleFor moves the looper clock forward and runs everything posted up to that time, which is
     * how button resets and chord playback get to happen.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Answers are matched by their tag, not their shown text; an absent chord fails with an
     * AssertionError naming it.
     */
    private static View answerButton(Activity screen, String chord) {
        ViewGroup group = screen.findViewById(R.id.ll_chord_name_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (chord.equals(group.getChildAt(i).getTag())) return group.getChildAt(i);
        }
        throw new AssertionError("no answer " + chord);
    }

    /**
     * Opens the first lesson and walks the pager over all twelve chords, checking for each page
     * the shown name, the dot row, the page's diagram and one playback of every sounding string.
     */
    @Test
    public void lessonOneStepsThroughItsChordsAndPlaysEach() {
        signIn(1);
        ChordLearnCourseActivity list = fromTab(R.id.img2, ChordLearnCourseActivity.class);
        RecyclerView rv = courses(list, 10);
        assertEquals("和弦学习：第一课", text(row(rv, 0), R.id.tv_title));
        assertEquals("基础开放和弦", text(row(rv, 0), R.id.tv_content));
        row(rv, 0).performClick();
        ChordLearnActivity lesson = next(list, ChordLearnActivity.class);

        ShadowSoundPool pool = pool();
        ViewPager2 pager = lesson.findViewById(R.id.view_page);
        // The order is the pager's order, and the count also fixes how many pages and dots are
        // expected.
        String[] names = {"C maj", "D m", "E m", "F maj", "G maj", "A m", "B dim", "C dim", "D m7", "E m7", "F maj7", "G dim7"};
        waitFor("lesson chords", () -> pager.getAdapter().getItemCount() == names.length);
        ViewGroup dots = lesson.findViewById(R.id.ll_dot);
        assertEquals(names.length, dots.getChildCount());
        View play = lesson.findViewById(R.id.iv_play);
        for (int i = 0; i < names.length; i++) {
            // Jumping without smooth scroll and then idling briefly lets the page-change handling
            // update the name and dots before they are read.
            pager.setCurrentItem(i, false);
            idle(50);
            assertEquals(names[i], text(lesson.getWindow().getDecorView(), R.id.tv_chord_name));
            assertTrue(dots.getChildAt(i).isSelected());
            // Exactly one selected dot shows the previous page's dot was cleared.
            assertEquals(1, selectedCount(dots));
            // The pager's first child is its internal RecyclerView, so page i is read as row i of
            // it.
            ChordView page = row((RecyclerView) pager.getChildAt(0), i).findViewById(R.id.chordView);
            assertEquals(names[i], page.getChord().getName());

            // Clearing before each tap limits played to this chord, so 1 means each sounding
            // string played once.
            pool.clearPlayed();
            play.performClick();
            // The play button stays selected while the chord sounds and is deselected once the
            // 2000 ms idle lets playback finish.
            assertTrue(play.isSelected());
            idle(2000);
            assertFalse(play.isSelected());
            assertEquals(names[i], 1, played(pool, page.getChord().getSequence()));
        }
        lesson.findViewById(R.id.iv_title_back).performClick();
        assertTrue(lesson.isFinishing());
    }

    /**
     * A view that is not VISIBLE stops the search below it, so text inside a hidden group does not
     * count as shown.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static int selectedCount(ViewGroup dots) {
        int n = 0;
        for (int i = 0; i < dots.getChildCount(); i++) if (dots.getChildAt(i).isSelected()) n++;
        return n;
    }

    /**
     * Practice course one asks about C maj, D m, E m and G maj; the test answers wrong once, right
     * once, then finishes the course and closes the result dialog.
     */
    @Test
    public void practiceOneTakesARightAndAWrongAnswerAndEndsWithTheResult() {
        ChordPracticeCourseActivity list = fromTab(R.id.img3, ChordPracticeCourseActivity.class);
        RecyclerView rv = courses(list, 10);
        assertEquals("和弦练习：基本和弦Ⅰ", text(row(rv, 0), R.id.tv_title));
        assertEquals("C maj, D m, E m, G maj", text(row(rv, 0), R.id.tv_content));
        row(rv, 0).performClick();
        ChordPracticeActivity practice = next(list, ChordPracticeActivity.class);
        View root = practice.getWindow().getDecorView();

        // Learn mode shows the first two chords, then the quiz on them begins.
        waitFor("first chord", () -> "C maj".equals(text(root, R.id.tv_chord_name)));
        ChordView diagram = practice.findViewById(R.id.chordView);
        assertEquals("C maj", diagram.getChord().getName());
        // In learn mode each tv_next tap moves to the next chord; after the second tap the quiz
        // begins with two buttons and the name hidden as INVISIBLE, not GONE.
        practice.findViewById(R.id.tv_next).performClick();
        assertEquals("D m", text(root, R.id.tv_chord_name));
        practice.findViewById(R.id.tv_next).performClick();
        ViewGroup answers = practice.findViewById(R.id.ll_chord_name_group);
        assertEquals(View.VISIBLE, answers.getVisibility());
        assertEquals(View.INVISIBLE, practice.findViewById(R.id.tv_chord_name).getVisibility());
        assertEquals(2, answers.getChildCount());
        // The first question's diagram is C maj, the first chord learned.
        assertEquals("C maj", diagram.getChord().getName());

        // Wrong: the tapped answer is blocked while the diagram shakes, the question stays.
        View wrong = answerButton(practice, "D m");
        wrong.performClick();
        // The wrong button is disabled at once and progress stays 0%; the 600 ms idle lets the
        // shake end and enables it again.
        assertFalse(wrong.isEnabled());
        assertEquals("0%", text(root, R.id.tv_progress));
        idle(600);
        assertTrue(wrong.isEnabled());
        assertEquals("C maj", diagram.getChord().getName());

        // Right: progress is 1 of 8 + 6 + 4 answers, and the next question is D m.
        answerButton(practice, "C maj").performClick();
        // One right answer of 18 is about 5.6%, and the assertion expects 5%, so the shown value
        // is cut down rather than rounded.
        assertEquals("5%", text(root, R.id.tv_progress));
        assertEquals("D m", diagram.getChord().getName());

        // The rest of the course, answered from the question's diagram.
        for (int guard = 0; guard < 100 && ShadowDialog.getLatestDialog() == null; guard++) {
            // Each pass answers from the diagram, which shows the question chord, or taps tv_next
            // while answers are hidden in learn mode; after 100 passes without a dialog the loop
            // gives up and the asserts below fail.
            if (answers.getVisibility() == View.VISIBLE) {
                answerButton(practice, diagram.getChord().getName()).performClick();
            } else {
                practice.findViewById(R.id.tv_next).performClick();
            }
            // The short idle lets the delayed move to the next question or round run.
            idle(20);
        }
        // The last round offers all four course chords.
        assertEquals(4, answers.getChildCount());
        assertEquals("100%", text(root, R.id.tv_progress));
        // The latest dialog is cast to PracticeCompleteDialog; any other dialog there fails with a
        // ClassCastException.
        PracticeCompleteDialog done = (PracticeCompleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        View dialog = done.getWindow().getDecorView();
        assertEquals("练习进度 100%", text(dialog, R.id.tv_result));
        // Confirming both closes the dialog and finishes the practice screen.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(done.isShowing());
        assertTrue(practice.isFinishing());
    }

    /**
     * Same course list as the quiz, but chords are heard: learn mode names and plays each one, the
     * quiz plays the chord with its name hidden, and the test counts playbacks of each chord's
     * strings.
     */
    @Test
    public void listeningPracticePlaysAChordWithoutItsNameAndTakesTheAnswer() {
        ListeningPracticeCourseActivity list = fromTab(R.id.img4, ListeningPracticeCourseActivity.class);
        assertEquals("听音练习", text(list.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView rv = courses(list, 10);
        assertEquals("和弦练习：基本和弦Ⅰ", text(row(rv, 0), R.id.tv_title));
        row(rv, 0).performClick();
        ListeningPracticeActivity practice = next(list, ListeningPracticeActivity.class);
        View root = practice.getWindow().getDecorView();
        ShadowSoundPool pool = pool();
        // Frets from the 6th to the 1st string, -1 muted, used to count playbacks of each chord.
        int[] cMajor = {-1, 3, 2, 0, 1, 0};
        int[] dMinor = {-1, -1, 0, 2, 3, 1};

        // Learn mode names each chord and plays it.
        waitFor("first chord", () -> "C maj".equals(text(root, R.id.tv_chord_name)));
        // The 1000 ms idle gives the screen time to play the chord it shows.
        idle(1000);
        assertEquals(1, played(pool, cMajor));
        practice.findViewById(R.id.tv_next).performClick();
        assertEquals("D m", text(root, R.id.tv_chord_name));
        idle(1000);
        assertEquals(1, played(pool, dMinor));

        // The quiz plays C maj and shows no name.
        practice.findViewById(R.id.tv_next).performClick();
        idle(1000);
        // The count is 2 because learn mode already played C maj once and the first question plays
        // it again.
        assertEquals(2, played(pool, cMajor));
        assertEquals(View.INVISIBLE, practice.findViewById(R.id.tv_chord_name).getVisibility());
        assertEquals("听一听，这是哪个和弦？", text(root, R.id.tv_tip));
        ViewGroup answers = practice.findViewById(R.id.ll_chord_name_group);
        assertEquals(2, answers.getChildCount());
        // C maj is the first of the two answer buttons.
        assertEquals("C maj", ((TextView) answers.getChildAt(0)).getText().toString());

        // The play button repeats the question.
        practice.findViewById(R.id.iv_play).performClick();
        idle(1000);
        // Tapping play repeats the question, a third C maj playback.
        assertEquals(3, played(pool, cMajor));

        View wrong = answerButton(practice, "D m");
        wrong.performClick();
        // As in the quiz, the wrong button is blocked and progress stays 0% until the 600 ms idle
        // re-enables it.
        assertFalse(wrong.isEnabled());
        assertEquals("0%", text(root, R.id.tv_progress));
        idle(600);
        assertTrue(wrong.isEnabled());

        answerButton(practice, "C maj").performClick();
        assertEquals("5%", text(root, R.id.tv_progress));
        idle(1000);
        // After the right answer the next question, D m, is played, its second playback after the
        // one in learn mode.
        assertEquals(2, played(pool, dMinor));

        // The rest by trying the answers in turn: a wrong one is blocked, so the right one follows.
        for (int guard = 0; guard < 200 && ShadowDialog.getLatestDialog() == null; guard++) {
            // Enabled answers are tapped in order until the progress text changes; a wrong tap
            // disables its button, so the right one comes up later in the same pass or the next,
            // and 200 passes bound the loop.
            if (answers.getVisibility() == View.VISIBLE) {
                String before = text(root, R.id.tv_progress);
                for (int i = 0; i < answers.getChildCount() && before.equals(text(root, R.id.tv_progress)); i++) {
                    if (answers.getChildAt(i).isEnabled()) answers.getChildAt(i).performClick();
                }
            } else {
                practice.findViewById(R.id.tv_next).performClick();
            }
            idle(20);
        }
        assertEquals("100%", text(root, R.id.tv_progress));
        PracticeCompleteDialog done = (PracticeCompleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // Cancel on the result dialog also finishes the practice screen.
        done.getWindow().getDecorView().findViewById(R.id.tv_cancel).performClick();
        assertTrue(practice.isFinishing());
    }

    /**
     * Opens the chord course menu, then each of its two pages, checks their titles and leaves each
     * by its back button.
     */
    @Test
    public void theChordCoursePagesOpenFromTheTab() {
        ChordCourseActivity menu = fromTab(R.id.tv_jc, ChordCourseActivity.class);
        assertEquals("和弦教程", text(menu.getWindow().getDecorView(), R.id.tv_title));

        menu.findViewById(R.id.tv_1).performClick();
        ChordCourseDetailActivity chords = next(menu, ChordCourseDetailActivity.class);
        assertEquals("和弦入门", text(chords.getWindow().getDecorView(), R.id.tv_title));
        chords.findViewById(R.id.iv_title_back).performClick();
        assertTrue(chords.isFinishing());

        menu.findViewById(R.id.tv_2).performClick();
        TunerCourseDetailActivity2 tuning = next(menu, TunerCourseDetailActivity2.class);
        View page = tuning.getWindow().getDecorView();
        assertEquals("调音教程", text(page, R.id.tv_title));
        // shows confirms course_title_04 is visible somewhere in the tuning page's tree, not
        // merely present.
        assertTrue(shows(page, tuning.getString(R.string.course_title_04)));
        tuning.findViewById(R.id.iv_title_back).performClick();
        assertTrue(tuning.isFinishing());

        menu.findViewById(R.id.iv_title_back).performClick();
        assertTrue(menu.isFinishing());
    }

    /**
     * Follows one user through the course lists: the first use is free, the next tap on any list
     * goes to VipActivity, a signed-out tap goes to login, and after signIn(1) the same row opens
     * every time.
     */
    @Test
    public void aNonMemberWhoseFreeUseIsSpentGoesToTheVipGateFromEveryCourseList() {
        signIn(0);
        ChordLearnCourseActivity lessons = fromTab(R.id.img2, ChordLearnCourseActivity.class);
        RecyclerView rv = courses(lessons, 10);
        // The first use is free.
        row(rv, 2).performClick();
        assertEquals(ChordLearnActivity.class.getName(), shadowOf(lessons).getNextStartedActivity().getComponent().getClassName());
        // The same row tapped again goes to VipActivity, and the null check after it shows no
        // lesson screen was started along with the gate.
        row(rv, 2).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(lessons).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(lessons).getNextStartedActivity());

        // The spent free use carries over to the listening list, so its first tap already goes to
        // the gate.
        ListeningPracticeCourseActivity listening = fromTab(R.id.img4, ListeningPracticeCourseActivity.class);
        row(courses(listening, 10), 0).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(listening).getNextStartedActivity().getComponent().getClassName());

        // With login info cleared, a tap on the first lessons screen, still alive through rv, goes
        // to login before any gate.
        UserInfoUtils.getInstance().clearLoginInfo();
        row(rv, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(lessons).getNextStartedActivity().getComponent().getClassName());

        // A member opens any course, every time.
        signIn(1);
        // Two taps in a row both open the lesson, so a member uses up no free use.
        for (int i = 0; i < 2; i++) {
            row(rv, 1).performClick();
            Intent open = shadowOf(lessons).getNextStartedActivity();
            assertEquals(ChordLearnActivity.class.getName(), open.getComponent().getClassName());
        }
    }

    /**
     * The tab's other two entries: the chord library, checked by its title, and the guitar course,
     * whose list must fill to 6 lessons.
     */
    @Test
    public void theChordLibraryAndTheGuitarCourseOpenFromTheTab() {
        ChordAllActivity library = fromTab(R.id.img1, ChordAllActivity.class);
        assertEquals("和弦大全", text(library.getWindow().getDecorView(), R.id.tv_title));
        GuitarCourseActivity course = fromTab(R.id.img5, GuitarCourseActivity.class);
        RecyclerView lessons = course.findViewById(R.id.data_rec);
        waitFor("guitar lessons", () -> lessons.getAdapter().getItemCount() == 6);
    }
}
