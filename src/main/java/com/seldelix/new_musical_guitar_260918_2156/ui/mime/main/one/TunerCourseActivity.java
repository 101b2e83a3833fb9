/*
 * Shows a course menu that opens the guitar course list or one of two tuning course pages. Unless
 * the user is ad-free, an ad is shown as soon as the view is initialised. Each tuning entry passes
 * a header image, two titles from string resources, an empty third title and a content string to
 * TunerCourseDetailActivity.start.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AdController;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityTunerCourseBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

public class TunerCourseActivity extends BaseActivity<ActivityTunerCourseBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Ad-free users skip the ad entirely; others get it once per creation of this activity.
        if (!AdController.getInstance().isAdFree()){
            AdController.getInstance().showAd(this);
        }
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_1) {
            skipAct(GuitarCourseActivity.class);
        } else if (id == R.id.tv_2) {
            // The fourth argument is an empty third title, so only the first two titles carry text
            // for this course page.
            TunerCourseDetailActivity.start(this,
                    R.mipmap.aa_jc_ic1,
                    getResources().getString(R.string.course_title_01),
                    getResources().getString(R.string.course_title_02),
                    "",
                    getResources().getString(R.string.course_content_01));
        } else if (id == R.id.tv_3) {
            // Same layout as the tv_2 entry, with the second image, second title pair and second
            // content string.
            TunerCourseDetailActivity.start(this,
                    R.mipmap.aa_jc_ic2,
                    getResources().getString(R.string.course_title_03),
                    getResources().getString(R.string.course_title_04),
                    "",
                    getResources().getString(R.string.course_content_02));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tuner_course);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
