/*
 * Shows a menu screen of chord and course entries, each opening its activity through skipAct. An
 * ad is loaded into container5 unless ads are closed, and an optional background image comes from
 * a URL kept in stored preferences. changeBg runs in both onViewCreated and onResume, so a URL
 * changed elsewhere shows when the screen comes back.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import app.core.AdController;
import app.core.CacheStrategy;
import core.ImageLoader;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldelix.new_musical_guitar_260918_2156.databinding.FraMain03Binding;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarCourseActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordAllActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordCourseActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordLearnCourseActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ChordPracticeCourseActivity;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three.ListeningPracticeCourseActivity;
import com.seldelix.new_musical_guitar_260918_2156.utils.SPutils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragmentC = new ThreeMainFragment();
        return fragmentC;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    /**
     * The ad loads only when AdController reports that ads are not closed.
     */
    @Override
    public void initView() {
        if (!AdController.getInstance().isAdClosed()) {
            AdController.getInstance().loadAd(getActivity(), binding.container5);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Ids with no match return before skipAct, so only the six listed views navigate.
     */
    @Override
    public void onClickCallback(View view) {
        Class<?> targetClass;
        switch (view.getId()) {
            case R.id.img1:
                targetClass = ChordAllActivity.class;
                break;
            case R.id.img2:
                targetClass = ChordLearnCourseActivity.class;
                break;
            case R.id.img3:
                targetClass = ChordPracticeCourseActivity.class;
                break;
            case R.id.img4:
                targetClass = ListeningPracticeCourseActivity.class;
                break;
            case R.id.img5:
                targetClass = GuitarCourseActivity.class;
                break;
            case R.id.tv_jc:
                targetClass = ChordCourseActivity.class;
                break;
            default:
                return; // 如果没有匹配的点击事件，直接返回
        }

        // 统一处理跳转
        skipAct(targetClass);
    }

    /**
     * An empty stored URL means no background, so the image view is hidden and nothing loads;
     * otherwise it is shown and loaded with the ALL disk cache strategy.
     */
    public void changeBg() {
        // 使用SPUtils获取背景URL，默认值为空字符串
        String bgUrl = SPutils.getString("bgUrl", "");

        if (bgUrl.isEmpty()) {
            // 如果背景URL为空，隐藏背景视图
            binding.icBg.setVisibility(View.GONE);
        } else {
            // 如果背景URL不为空，显示背景视图
            binding.icBg.setVisibility(View.VISIBLE);

            // 加载背景图片
            ImageLoader.with(mContext)
                    .load(bgUrl)
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .into(binding.icBg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        changeBg();
    }

    /**
     * Loads the background as soon as the views exist; onResume loads it again when the screen
     * returns.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeBg();
    }
}
