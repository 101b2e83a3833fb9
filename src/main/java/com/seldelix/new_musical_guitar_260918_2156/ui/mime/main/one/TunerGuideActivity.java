/*
 * Shows a help screen with two tabs, a tutorial and an FAQ, each in its own scroll view. Only one
 * tab is shown at a time: showTutorialTab and showFaqTab each set the selected state, indicator
 * colour and visibility of both tabs together. The tutorial tab is selected when the view is
 * initialised, and an ad is placed in container5 unless the user is ad-free.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AdController;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityTunerGuideBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

public class TunerGuideActivity extends BaseActivity<ActivityTunerGuideBinding, BasePresenter> {
    /**
     * Colour of the bar under the active tab; the inactive tab's bar is set to transparent.
     */
    private static final int TAB_INDICATOR_COLOR = 0XFFF78361;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Makes the tutorial the default tab, whatever the layout itself declares.
        showTutorialTab();
        if (!AdController.getInstance().isAdFree()){
            // The ad is placed inside the layout's own container instead of as a separate screen,
            // as in TunerCourseActivity.
            AdController.getInstance().showAdInContainer(this,binding.container5);
        }
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_tab_tutorial) {
            showTutorialTab();
        } else if (id == R.id.tv_tab_faq) {
            showFaqTab();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tuner_guide);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void showTutorialTab() {
        // Both tabs are set on every switch so exactly one is selected and visible; updating only
        // the clicked tab would leave both showing.
        binding.tvTabTutorial.setSelected(true);
        binding.tvTabFaq.setSelected(false);
        binding.viewTabTutorial.setBackgroundColor(TAB_INDICATOR_COLOR);
        binding.viewTabFaq.setBackgroundColor(Color.TRANSPARENT);

        binding.svTutorial.setVisibility(View.VISIBLE);
        binding.svFaq.setVisibility(View.GONE);
    }

    private void showFaqTab() {
        binding.tvTabTutorial.setSelected(false);
        binding.tvTabFaq.setSelected(true);
        binding.viewTabTutorial.setBackgroundColor(Color.TRANSPARENT);
        binding.viewTabFaq.setBackgroundColor(TAB_INDICATOR_COLOR);

        binding.svTutorial.setVisibility(View.GONE);
        binding.svFaq.setVisibility(View.VISIBLE);
    }
}
