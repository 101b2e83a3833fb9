/*
 * Shows one course's content from the local database. initView() reads a "courseId" extra and, for
 * positive ids, getData loads the CourseEntity on the io scheduler and hands it to
 * initView(CourseEntity) on the main thread. That overload parses the entity's JSON content into
 * ContentBean items and builds TextViews and ImageViews into llContainer, moving the first image
 * to the top. onCreate also lays the window out behind a transparent status bar.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import core.ImageLoader;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityCourseDetailBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.CourseEntity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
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

public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding, BasePresenter> {

    private void getData(int id) {
        Observable.create(new ObservableOnSubscribe<CourseEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CourseEntity> emitter) throws Throwable {
                // Read on the io scheduler and delivered on the main thread. In RxJava 3 a null
                // from getCourseById becomes an error, which is only logged, so the screen stays empty.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getCourseDao().getCourseById(id));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CourseEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull CourseEntity courseEntity) {
                // Delivered on the main thread, which is required because initView adds views.
                initView(courseEntity);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Full width and wrapped height, with a 16dp gap below each image. ImageLoader fills the view
     * after it has been returned.
     */
    private ImageView getImageView(String url) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = SizeUtils.dp2px(16);
        ImageView imageView = new ImageView(CourseDetailActivity.this);
        imageView.setLayoutParams(params);
        ImageLoader.with(CourseDetailActivity.this).load(url).into(imageView);
        return imageView;
    }

    /**
     * Text at 14sp in a light, translucent colour, with 3dp of extra spacing between lines.
     */
    private TextView getTextView(String text) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(CourseDetailActivity.this);
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        textView.setTextColor(Color.parseColor("#90ffffff"));
        textView.setText(text);
        textView.setLineSpacing(SizeUtils.dp2px(3), 1.0F);

        return textView;
    }

    private void initView(CourseEntity entity) {
        // A null entity or empty content leaves the container empty.
        if (entity == null || TextUtils.isEmpty(entity.getContent())) {
            return;
        }
        String detailContent = entity.getContent();
        List<CourseEntity.ContentBean> contentBeans = GsonUtils.fromJson(detailContent, new TypeToken<List<CourseEntity.ContentBean>>() {
        }.getType());
        if (contentBeans.size() > 0) {
            // Only the last item is checked. It is dropped when its text contains the fixed marker
            // phrase.
            if (contentBeans.get(contentBeans.size() - 1).getContent().contains("爱吉他,版权声明")) {
                contentBeans.remove(contentBeans.size() - 1);
            }
            // Text items (any type other than "0") collect into sb, one line each. The first image
            // is only remembered in mTopIndex. Each later image first flushes the pending text as
            // a TextView, then adds the image, and seeds sb with "\n" so the next block starts
            // with a blank line. For [image A, t1, image B, t2] the trace gives A recorded, sb
            // "t1\n", flush t1, add B, sb "\nt2\n", flush at the end, then A at the top: A, t1, B,
            // t2.
            StringBuilder sb = new StringBuilder();
            int mTopIndex = -1;
            for (int i = 0; i < contentBeans.size(); i++) {
                CourseEntity.ContentBean contentBean = contentBeans.get(i);
                if (TextUtils.equals("0", contentBean.getType())) {
                    if (mTopIndex != -1) {
                        if (sb.length() > 0) {
                            binding.llContainer.addView(getTextView(sb.toString()));
                            sb.delete(0, sb.length());
                        }
                        binding.llContainer.addView(getImageView(contentBean.getContent()));
                        sb.append("\n");
                    } else {
                        mTopIndex = i;
                        // Covers the case where the first image is also the last item, for example
                        // [t1, image A], so the text before it is not lost. The result is A, t1.
                        if (i == contentBeans.size() - 1 && sb.length() > 0) {
                            binding.llContainer.addView(getTextView(sb.toString()));
                        }
                    }
                } else {
                    sb.append(contentBean.getContent());
                    sb.append("\n");

                    if (i == contentBeans.size() - 1) {
                        binding.llContainer.addView(getTextView(sb.toString()));
                    }
                }


            }
            if (mTopIndex > -1) {
                // Inserting at index 0 puts the first image above all text, even when text came
                // before it.
                binding.llContainer.addView(getImageView(contentBeans.get(mTopIndex).getContent()), 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_course_detail);
        // From API 21, content is drawn under the status bar and the bar is made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // A missing extra gives -1. Only positive ids start a query, so 0 or a missing id leaves
        // the screen empty.
        int courseId = getIntent().getIntExtra("courseId", -1);
        if (courseId > 0) {
            getData(courseId);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back icon is handled; it closes the screen.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
