/*
 * Shows the list of chord-learning lessons and opens the chosen one in ChordLearnActivity.
 * initView sets up the RecyclerView and its adapter, creates the ChordCatalog and calls getData,
 * which reads the lesson list on an IO thread and hands it to the adapter on the main thread.
 * bindEvent attaches the item click handler to courseAdapter, so it depends on initView having
 * already created the adapter. A tapped lesson is passed on under the "course" extra, behind a VIP
 * check whenever VTBUserVipUtil says one is needed.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import app.core.AdController;
import app.core.ChordCatalog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordLearnCourseBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordLearnCourseEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordLearnCourseAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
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

/**
 * 和弦学习课程
 */
public class ChordLearnCourseActivity extends BaseActivity<ActivityChordLearnCourseBinding, BasePresenter> {

    /**
     * Created in initView with no data; it is filled by getData and is also where bindEvent
     * registers the item click handler.
     */
    private ChordLearnCourseAdapter courseAdapter;

    /**
     * Source of the lesson list; it is assigned in initView just before getData, whose background
     * task calls it.
     */
    public ChordCatalog coursePresenter;


    private void getData() {

        Observable.create(new ObservableOnSubscribe<List<ChordLearnCourseEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordLearnCourseEntity>> emitter) throws Throwable {

                // Runs on an IO thread because of subscribeOn below, and emits the whole lesson
                // list as a single item.
                List<ChordLearnCourseEntity> courseEntities = coursePresenter.getLessonCourses();

                emitter.onNext(courseEntities);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordLearnCourseEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordLearnCourseEntity> chordLearnCourseEntities) {
                        // Runs on the main thread because of observeOn, so the adapter can be
                        // updated here.
                        courseAdapter.addAllAndClear(chordLearnCourseEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure in getLessonCourses is only logged, and the list keeps
                        // whatever it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_chord_learn_course);

        /**沉浸式 / 状态栏*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, which is why this block sits behind the
            // version check.
            Window window = getWindow();
            //设置状态栏的布局
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            //设置状态栏颜色为透明色，真正实现沉浸式状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {
        // Clicks from the layout's bound views go to onClickCallback, where only the title back
        // button is handled.
        binding.setOnClickListener(this::onClickCallback);

        courseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordLearnCourseEntity>() {
            @Override
            public void onItemClick(View view, int position, ChordLearnCourseEntity d) {


                //需要显示vip
                if (VTBUserVipUtil.needShowVip()) {

                    /**
                     * 有一次免费权益章节
                     */
                    if (!VTBUserVipUtil.useFunctionWithFirstFree(ChordLearnCourseActivity.this, false)) {
                        // When the free-use check returns false, the lesson is not opened.
                        return;
                    }

                    // Reached only when the check allowed use; the lesson entity travels to the
                    // next screen under the key "course".
                    Intent chordLearnIntent = new Intent(mContext, ChordLearnActivity.class);
                    chordLearnIntent.putExtra("course", d);
                    startActivity(chordLearnIntent);

                } else {

                    // No VIP gate applies here, so the lesson opens directly with the same
                    // "course" extra.
                    Intent intent = new Intent(mContext, ChordLearnActivity.class);
                    intent.putExtra("course", d);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        // 5 dp is converted to pixels once and captured by the decoration below, which puts that
        // gap under every row.
        int space = SizeUtils.dp2px(5);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });

        // Starts with null data; rows appear only after getData delivers the list.
        courseAdapter = new ChordLearnCourseAdapter(this, null, R.layout.layout_chord_learn_course_item);
        binding.rv.setAdapter(courseAdapter);

        coursePresenter = new ChordCatalog();

        getData();


        // init is called only when the controller reports that it is not yet initialized.
        if (!AdController.getInstance().isInitialized()) {
            AdController.getInstance().init(ChordLearnCourseActivity.this);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();

        // The title back button closes this screen; other ids are ignored.
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }
}
