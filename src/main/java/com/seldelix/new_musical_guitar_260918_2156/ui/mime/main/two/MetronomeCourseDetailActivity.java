/*
 * Displays one metronome lesson whose title and body both arrive as Intent string extras, read
 * once in initView.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityMetronomeCourseDetailBinding;
import com.wytyq.tunerlitevtb.R;

/**
 * One lesson of the metronome course: extras "title" and "content".
 */
public class MetronomeCourseDetailActivity extends BaseActivity<ActivityMetronomeCourseDetailBinding, BasePresenter> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome_course_detail);
    }

    @Override
    public void initView() {
        // The extras are used as given; if a caller leaves one out, null is passed to the title
        // bar or text view.
        binding.includeTitleBar.setTitleStr(getIntent().getStringExtra("title"));
        binding.tvContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Back in the title bar is the only click this screen handles.
     */
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
