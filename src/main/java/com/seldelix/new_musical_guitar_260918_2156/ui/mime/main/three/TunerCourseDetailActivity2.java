/*
 * Shows a fixed tuning lesson straight from its layout, under a transparent status bar, with
 * nothing to load.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityTunerCourseDetail2Binding;
import com.wytyq.tunerlitevtb.R;

/**
 * The chord course's second page: tuning the guitar with the tuner, as static text. Back is its
 * only click.
 */
public class TunerCourseDetailActivity2 extends BaseActivity<ActivityTunerCourseDetail2Binding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Nothing to set up, since all the content comes from the layout.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tuner_course_detail2);
        // LAYOUT_FULLSCREEN together with a transparent status bar lets the layout draw behind the
        // status bar, so the layout itself must leave room for it.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
