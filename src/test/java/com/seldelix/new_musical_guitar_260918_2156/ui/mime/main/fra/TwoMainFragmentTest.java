package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.MetronomeTab.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvadex.module_user.utils.UserInfoUtils;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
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
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).close();
    }

    @Test
    public void theMetronomeCourseOpensItsLessons() {
        main.get().findViewById(R.id.tv_jc).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MetronomeCourseActivity.class.getName(), next.getComponent().getClassName());
        MetronomeCourseActivity course = Robolectric.buildActivity(MetronomeCourseActivity.class, next).setup().get();
        course.findViewById(R.id.tv_1).performClick();
        Intent lesson = shadowOf(course).getNextStartedActivity();
        assertEquals(MetronomeCourseDetailActivity.class.getName(), lesson.getComponent().getClassName());
        MetronomeCourseDetailActivity detail = Robolectric.buildActivity(MetronomeCourseDetailActivity.class, lesson).setup().get();
        idle();
        assertEquals("节拍器基础：速度与拍号", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(detail.getString(R.string.metronome_course_content_01),
                ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}
