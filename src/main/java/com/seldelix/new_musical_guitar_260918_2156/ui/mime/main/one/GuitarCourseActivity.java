/*
 * Lists guitar courses read from the database and opens a course's detail screen when one is
 * tapped. initView sets up the list with no data and then calls getData. getData queries every
 * course on an IO thread and replaces the adapter's contents on the main thread. A tap passes only
 * the course's id to CourseDetailActivity, under "courseId".
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityGuitarCourseBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.CourseEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.CourseAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class GuitarCourseActivity extends BaseActivity<ActivityGuitarCourseBinding, BasePresenter> {

    private CourseAdapter courseAdapter;

    @Override
    public void initView() {
        ((ActivityGuitarCourseBinding) binding).dataRec.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no items; getData supplies them once the query returns.
        courseAdapter = new CourseAdapter(mContext, null, R.layout.layout_course_item);
        ((ActivityGuitarCourseBinding) binding).dataRec.setAdapter(courseAdapter);
        // Called after the adapter is attached, so the result handler has a list to fill.
        getData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        courseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<CourseEntity>() {
            @Override
            public void onItemClick(View view, int i, CourseEntity courseEntity) {
                Bundle bundle = new Bundle();
                // Only the course's id goes to the detail screen, under the key "courseId".
                bundle.putInt("courseId", courseEntity.getId());
                skipAct(CourseDetailActivity.class, bundle);
            }
        });
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<CourseEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<CourseEntity>> emitter) throws Throwable {
                // The whole course table is read in one query and emitted as a single list.
                emitter.onNext(DatabaseManager.getInstance(mContext).getCourseDao().getAllCourses());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CourseEntity>>() {


                    @Override
                    public void onNext(@NonNull List<CourseEntity> courseEntities) {
                        // Replaces rather than appends, so the list shows exactly the query
                        // result.
                        courseAdapter.addAllAndClear(courseEntities);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed query is only logged, and the list stays as it was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
        // The back icon is the only click this screen handles.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guitar_course);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw behind the status bar and makes that bar transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
