/*
 * Lists the listening practice courses and opens the chosen one. The list starts empty and is
 * filled once the catalog's courses load on an IO thread, with results delivered on the main
 * thread where the adapter is changed. A tap passes the course object to the practice screen
 * unless the VIP check turns it away.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import app.core.ChordCatalog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityListeningPracticeCourseBinding;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordLearnCourseAdapter;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 听音练习课程: the practice courses, each opening {@link ListeningPracticeActivity} under the key
 * "course". Behind the same VIP gate as the chord learning courses.
 */
public class ListeningPracticeCourseActivity extends BaseActivity<ActivityListeningPracticeCourseBinding, BasePresenter> {

    /**
     * Holds the loaded courses; it is created with no data and filled by addAllAndClear.
     */
    private ChordLearnCourseAdapter courseAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_listening_practice_course);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        int space = SizeUtils.dp2px(5);
        // Adds 5 dp below every row, the last one included, as spacing.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        courseAdapter = new ChordLearnCourseAdapter(this, null, R.layout.layout_chord_learn_course_item);
        binding.rv.setAdapter(courseAdapter);

        ChordCatalog catalog = new ChordCatalog();
        // A load failure is only printed, which leaves the list empty with no message to the user.
        Observable.fromCallable(catalog::getPracticeCourses)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(courseAdapter::addAllAndClear, Throwable::printStackTrace);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        courseAdapter.setOnItemClickLitener((view, position, course) -> {
            // When the VIP check applies and useFunctionWithFirstFree returns false, the tap does
            // nothing; when no VIP check is needed, every course opens.
            if (VTBUserVipUtil.needShowVip() && !VTBUserVipUtil.useFunctionWithFirstFree(this, false)) {
                return;
            }
            Intent intent = new Intent(this, ListeningPracticeActivity.class);
            // ListeningPracticeActivity reads this back with getSerializableExtra and casts it to
            // ChordLearnCourseEntity, so the adapter's items must be of that type.
            intent.putExtra("course", course);
            startActivity(intent);
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
