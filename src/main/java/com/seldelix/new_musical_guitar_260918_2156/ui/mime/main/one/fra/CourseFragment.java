/*
 * Shows one course detail page from a Bundle holding a background drawable id and text strings,
 * and reports where the vBg view sits on screen once it has been laid out. The two newInstance
 * factories build that Bundle, and initView reads it back to fill the image, title, optional third
 * title and content views. initView also registers a one-shot global layout listener that passes
 * vBg's screen coordinates to the ArrayCallback. That callback has to be set with setListener
 * before the first layout pass, or the position is dropped.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.fra;

import app.core.ArrayCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.seldelix.new_musical_guitar_260918_2156.databinding.FraCourseDetailBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

public class CourseFragment extends BaseFragment<FraCourseDetailBinding, BasePresenter> {

    /**
     * Argument keys that the factories and initView share. A Bundle passed straight to
     * newInstance(Bundle) must use these same keys, or its values read back as 0 or null.
     */
    public static final String EXTRA_BG = "extra_bg_resources_id";
    public static final String EXTRA_TITLE_1 = "extra_title_1";
    public static final String EXTRA_TITLE_2 = "extra_title_2";
    public static final String EXTRA_TITLE_3 = "extra_title_3";
    public static final String EXTRA_CONTENT = "extra_content";

    /**
     * Gets vBg's screen position only once, on the first global layout after initView. If it is
     * still null at that moment, the position is never delivered.
     */
    public ArrayCallback listener;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // With no arguments the views keep their layout defaults, but the layout listener below is
        // still registered.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // getInt falls back to 0 when the key is absent.
            int bg = bundle.getInt(EXTRA_BG);
            String titl1 = bundle.getString(EXTRA_TITLE_1);
            String titl2 = bundle.getString(EXTRA_TITLE_2);
            String titl3 = bundle.getString(EXTRA_TITLE_3);
            String content = bundle.getString(EXTRA_CONTENT);

            binding.ivTopBg.setImageResource(bg);
            // tvTitle shows the second title string.
            binding.tvTitle.setText(titl2);
            // tvTitl3 is made visible only for a non-empty third title. A null or "" value leaves
            // it with the visibility the layout gives it.
            if (!TextUtils.isEmpty(titl3)) {
                binding.tvTitl3.setVisibility(View.VISIBLE);
                binding.tvTitl3.setText(titl3);
            }
            binding.tvContent.setText(content);
        }

        // A global layout callback runs after views are measured and placed, so
        // getLocationOnScreen gives real coordinates here instead of zeros.
        binding.vBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取 vBg 的位置
                int[] location = new int[2];
                // Fills location with the x and y pixel offsets of vBg's top-left corner on
                // screen.
                binding.vBg.getLocationOnScreen(location);
                // 将 vBg 的位置信息交给监听器
                if (listener != null) {
                    listener.onArrayReady(location);
                }
                // Removing itself makes this one-shot. Without it, every later layout pass would
                // report the position again.
                binding.vBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    public void setListener(ArrayCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();

    }

    /**
     * Puts all five values in the fragment arguments, which the framework restores if the fragment
     * is recreated.
     */
    public static CourseFragment newInstance(int bg, String title_1, String title_2,String title_3, String content) {
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_BG, bg);
        bundle.putString(EXTRA_TITLE_1, title_1);
        bundle.putString(EXTRA_TITLE_2, title_2);
        bundle.putString(EXTRA_TITLE_3, title_3);
        bundle.putString(EXTRA_CONTENT, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The given Bundle becomes the arguments unchanged, so it must use the EXTRA_ keys above.
     */
    public static CourseFragment newInstance(Bundle bundle) {
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_course_detail;
    }
}
