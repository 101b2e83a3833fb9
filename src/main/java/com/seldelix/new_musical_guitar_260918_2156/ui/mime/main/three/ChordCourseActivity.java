/*
 * Course menu screen: the back button finishes it, and two entries open ChordCourseDetailActivity
 * and TunerCourseDetailActivity2.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordCourseBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

public class ChordCourseActivity extends BaseActivity<ActivityChordCourseBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        // clazz stays null only on the paths that return early, so skipAct is always given one of
        // the two classes.
        Class<?> clazz = null;
        // Switch case labels must be compile-time constants, so this relies on the R.id fields
        // being final in this module.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                return;
            case R.id.tv_1:
                clazz = ChordCourseDetailActivity.class;
                break;
            case R.id.tv_2:
                clazz = TunerCourseDetailActivity2.class;
                break;
            default:
                return;
        }
        skipAct(clazz);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_course);
        // On API 21 and up, the layout extends behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
