/*
 * Shows one tuning course page whose content comes entirely from Intent extras. Callers go through
 * the static start method, which stores the background resource id, three titles and content under
 * fixed keys. initView puts the first title in the title bar and hands the whole extras bundle to
 * CourseFragment in the container, so the fragment reads the same keys.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityTunerCourseDetailBinding;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.fra.CourseFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

public class TunerCourseDetailActivity extends BaseActivity<ActivityTunerCourseDetailBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * The extra keys written here are the contract with initView and CourseFragment; renaming one
     * means changing its readers too. Title 3 may be empty, as TunerCourseActivity passes "".
     */
    public static void start(Context context, int bgResourcesId, String title1, String title2, String title3, String content) {
        Intent intent = new Intent(context, TunerCourseDetailActivity.class);
        intent.putExtra("extra_bg_resources_id", bgResourcesId);
        intent.putExtra("extra_title_1", title1);
        intent.putExtra("extra_title_2", title2);
        intent.putExtra("extra_title_3", title3);
        intent.putExtra("extra_content", content);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        final String title_1 = getIntent().getStringExtra("extra_title_1");
        // A null or empty first title leaves whatever title the layout's title bar already shows.
        if (!TextUtils.isEmpty(title_1)) {
            binding.includeTitleBar.setTitleStr(title_1);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_container,
                CourseFragment.newInstance(getIntent().getExtras()));
        // Commits synchronously so the fragment is attached before initView returns, and does not
        // throw if the activity state was already saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tuner_course_detail);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
