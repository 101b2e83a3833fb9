/*
 * Opens the course list and then a lesson under Robolectric, waiting on the main looper for the
 * lesson rows and the lesson content to appear. A row's click is followed into
 * CourseDetailActivity through the intent it started. A courseId that is not in the course gives a
 * page with no content views and only its default title.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.row;
import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The guitar course: the lesson list from the course table, and a lesson's text and pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class GuitarCourseActivityTest {

    @Test
    public void theCourseListsItsLessonsAndALessonShowsItsPictureAndText() {
        GuitarCourseActivity list = Robolectric.buildActivity(GuitarCourseActivity.class).setup().get();
        RecyclerView lessons = list.findViewById(R.id.data_rec);
        // Waits for all six lessons of the course table before reading the first row.
        waitFor("lessons", () -> lessons.getAdapter().getItemCount() == 6);
        assertEquals("第一课：认识吉他", ((TextView) row(lessons, 0).findViewById(R.id.tv)).getText().toString());

        row(lessons, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), open.getComponent().getClassName());
        // Row 0 passes courseId 1 as the extra that CourseDetailActivity is built from.
        assertEquals(1, open.getIntExtra("courseId", -1));

        CourseDetailActivity lesson = Robolectric.buildActivity(CourseDetailActivity.class, open).setup().get();
        ViewGroup content = lesson.findViewById(R.id.ll_container);
        // Two children are expected: the picture, then a single TextView holding the paragraphs.
        waitFor("lesson content", () -> content.getChildCount() == 2);
        // The picture heads the page, then the lesson's three paragraphs as one text.
        ImageView picture = (ImageView) content.getChildAt(0);
        String text = ((TextView) content.getChildAt(1)).getText().toString();
        assertTrue(text, text.startsWith("一把木吉他") && text.contains("E、A、D、G、B、E") && text.contains("音孔"));
        // The image view can exist before its drawable is set, so the picture is polled for on its
        // own.
        waitFor("picture from the assets", () -> picture.getDrawable() != null);
    }

    @Test
    public void aLessonThatIsNotInTheCourseLeavesThePageEmpty() {
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 99);
        CourseDetailActivity lesson = Robolectric.buildActivity(CourseDetailActivity.class, unknown).setup().get();
        // A full second of idling gives any pending load time to finish before the test asserts
        // that nothing was added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ((ViewGroup) lesson.findViewById(R.id.ll_container)).getChildCount());
        assertEquals("教程详情", ((TextView) lesson.findViewById(R.id.tv_title)).getText().toString());
    }
}
