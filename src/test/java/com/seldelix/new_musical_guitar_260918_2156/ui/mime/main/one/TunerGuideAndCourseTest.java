/*
 * Drives the app in Robolectric from its main screen. Each test builds MainActivity, switches to
 * the tuner tab, taps an entry and follows the started intent into the next screen, then checks
 * the text that screen shows. openFromTunerTab and next do the navigation, asserting at each hop
 * that the intent targets the expected class. visibleTexts flattens a window into the texts a user
 * could see. The course test walks three entries from the same course screen, so every tap there
 * must be matched by its own next call before the following tap.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appserver.standin.StandInServer;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.wytyq.tunerlitevtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The tuner guide and the tuner course, opened from the tuner tab. */
@RunWith(RobolectricTestRunner.class)
public class TunerGuideAndCourseTest {

    /**
     * Resolves a string resource in the test application, so assertions compare against whatever
     * the resources hold rather than literal copies.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Taps a view of the tuner tab and starts the screen it asks for. */
    private static <T extends Activity> T openFromTunerTab(int viewId, Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_01).performClick();
        // Running the queued main-looper work lets the tab switch finish before the entry view is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(viewId).performClick();
        return next(main, screen);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The shadow returns started intents one at a time in order, so this reads the oldest
        // start not yet consumed; if nothing was started, the getComponent call below fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps its extras, so the new screen gets the same data
        // the app passed.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree, so text inside a
        // hidden page never reaches the list.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out; buttons and edit texts count too, since they are TextView
        // subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void theGuideOpensOnItsTutorialAndSwitchesToTheFaq() {
        TunerGuideActivity guide = openFromTunerTab(R.id.tv_tutorial, TunerGuideActivity.class);
        View root = guide.getWindow().getDecorView();
        System.out.println("== guide: " + visibleTexts(root));
        assertTrue(visibleTexts(root).contains(text(R.string.tuner_guide_tutorial)));
        // Absence proves the FAQ page is not VISIBLE, because collect reads visibility, not
        // whether a view is on screen.
        assertTrue(!visibleTexts(root).contains(text(R.string.tuner_guide_faq)));
        assertTrue(guide.findViewById(R.id.tv_tab_tutorial).isSelected());

        // No idle follows this click: the assertions below expect the page switch to take effect
        // within performClick itself.
        guide.findViewById(R.id.tv_tab_faq).performClick();
        assertTrue(visibleTexts(root).contains(text(R.string.tuner_guide_faq)));
        assertTrue(!visibleTexts(root).contains(text(R.string.tuner_guide_tutorial)));
        assertTrue(guide.findViewById(R.id.tv_tab_faq).isSelected());

        guide.findViewById(R.id.iv_title_back).performClick();
        // Back only has to start finishing the guide; isFinishing is true once finish() has been
        // called.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theCourseListOpensBothTunerLessons() {
        TunerCourseActivity course = openFromTunerTab(R.id.tv_jc, TunerCourseActivity.class);
        System.out.println("== course: " + visibleTexts(course.getWindow().getDecorView()));

        // tv_2 and tv_3 open the same detail class, so the titles and content checked below are
        // what tell the two lessons apart.
        course.findViewById(R.id.tv_2).performClick();
        TunerCourseDetailActivity first = next(course, TunerCourseDetailActivity.class);
        List<String> shown = visibleTexts(first.getWindow().getDecorView());
        System.out.println("== lesson 1: " + shown);
        assertTrue(shown.contains(text(R.string.course_title_01)));
        assertTrue(shown.contains(text(R.string.course_title_02)));
        assertTrue(shown.contains(text(R.string.course_content_01)));

        course.findViewById(R.id.tv_3).performClick();
        shown = visibleTexts(next(course, TunerCourseDetailActivity.class).getWindow().getDecorView());
        assertTrue(shown.contains(text(R.string.course_title_03)));
        assertTrue(shown.contains(text(R.string.course_title_04)));
        assertTrue(shown.contains(text(R.string.course_content_02)));

        // the guitar lessons shipped in the database
        course.findViewById(R.id.tv_1).performClick();
        // tv_1 leads to a different screen whose rows are filled asynchronously, hence the waits
        // on the list and on the lesson text below.
        GuitarCourseActivity lessons = next(course, GuitarCourseActivity.class);
        RecyclerView list = lessons.findViewById(R.id.data_rec);
        StandInServer.await(() -> list.getChildCount() > 0);
        // get(0) is the first visible text of the first row, in view-tree order.
        assertEquals("第一课：认识吉他", visibleTexts(list.getChildAt(0)).get(0));
        list.getChildAt(0).performClick();
        CourseDetailActivity lesson = next(lessons, CourseDetailActivity.class);
        // Only the opening of the lesson text is matched, with startsWith, so the rest of the
        // content can change without breaking this check.
        StandInServer.await(() -> visibleTexts(lesson.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("一把木吉他从上到下分为琴头")));
    }
}
