/*
 * Lists two metronome lessons; tapping one sends its visible title and its text, taken from string
 * resources, to the detail screen.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMetronomeCourseBinding;
import com.wytyq.tunerlitevtb.R;

/**
 * The metronome course: two lessons, each opening its text in MetronomeCourseDetailActivity.
 */
public class MetronomeCourseActivity extends BaseActivity<ActivityMetronomeCourseBinding, BasePresenter> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome_course);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_1) {
            // The title comes from the tapped view's own text, so the list label and the detail
            // title always agree.
            openLesson(binding.tv1.getText().toString(), R.string.metronome_course_content_01);
        } else if (id == R.id.tv_2) {
            openLesson(binding.tv2.getText().toString(), R.string.metronome_course_content_02);
        }
    }

    /**
     * Resolves the resource to text here, so the detail screen needs only plain string extras and
     * no resource ids.
     */
    private void openLesson(String title, int contentRes) {
        Intent intent = new Intent(this, MetronomeCourseDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", getString(contentRes));
        startActivity(intent);
    }
}
