/*
 * Pages through the practice chords of one course in a ViewPager2 with a dot indicator, and plays
 * the current chord. initView reads the "course" extra and creates the adapter, player and
 * ChordCatalog. getData then loads the chords for the course id off the main thread, and onNext
 * fills the pager and builds one dot per chord. lastIndex tracks the current page for both the dot
 * highlight and the play button. onDestroy unregisters the page callback and releases the player.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import app.core.ChordCatalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordLearnBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordLearnCourseEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordLearnAdapter;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordPlayer2;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ChordLearnActivity extends BaseActivity<ActivityChordLearnBinding, BasePresenter> {
    private ChordLearnAdapter adapter;
    private ChordLearnCourseEntity courseEntity;
    public ChordCatalog learnPresenter;
    /**
     * -1 means no page is current yet; getData sets it to 0 to match the first dot, and the play
     * button accepts only values from 0 to count minus 1.
     */
    private int lastIndex = -1;
    private ChordPlayer2 chordPlayer;
    /**
     * Runs on each page change: clears the play button's selected state, moves the dot highlight
     * from lastIndex to the new position and shows that chord's name.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            binding.ivPlay.setSelected(false);
            if (lastIndex != -1) {
                binding.llDot.getChildAt(lastIndex).setSelected(false);
            }
            binding.llDot.getChildAt(position).setSelected(true);
            lastIndex = position;
            ChordEntity data = adapter.getItem(position);
            binding.tvChordName.setText(data.getName());
        }
    };

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.viewPage.registerOnPageChangeCallback(pageChangeCallback);

        // Positions the dot row from the adapter's reported sizes: topMargin = size[1] + markId +
        // the row's measured height - 8 dp. For example, 600 + 40 + 20 - 24 (8 dp at density 3)
        // gives 636 px.
        adapter.setLayoutListener((size, markId) -> {
            ConstraintLayout.LayoutParams lpDot = (ConstraintLayout.LayoutParams) binding.llDot.getLayoutParams();
            lpDot.topMargin = size[1] + markId + binding.llDot.getMeasuredHeight() - SizeUtils.dp2px(8);
            binding.llDot.setLayoutParams(lpDot);
        });
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // courseEntity is read from the "course" extra in initView before getData runs;
                // the lookup happens on an IO thread.
                emitter.onNext(learnPresenter.getPracticeChords(courseEntity.getId()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ChordEntity>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ChordEntity> chordEntities) {
                adapter.addAllAndClear(chordEntities);
                // Points the current index at page 0 before the dots are rebuilt.
                lastIndex = 0;
                addDots();
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void addDots() {
        // Old dots are removed first so that a reload never duplicates them; with no items, the
        // row stays empty.
        binding.llDot.removeAllViews();
        if (adapter == null || adapter.getItemCount() <= 0) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_chord_item_dot, binding.llDot, true);
            if (i == 0) {
                view.setSelected(true);
            }
        }
    }

    @Override
    public void initView() {
        // Must be set before getData, which reads its id.
        courseEntity = (ChordLearnCourseEntity) getIntent().getSerializableExtra("course");
        adapter = new ChordLearnAdapter(this, null, R.layout.layout_chord_learn_view);
        binding.viewPage.setAdapter(adapter);

        chordPlayer = new ChordPlayer2(this);
        // Created before getData because the subscribe body calls it.
        learnPresenter = new ChordCatalog();

        getData();
    }

    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_title_back) {
            finish();
        } else if (vId == R.id.iv_play) {
            // Plays only while the current page is valid, and skips entries without chord data.
            // The button stays selected until onComplete or a page change clears it.
            if (lastIndex >= 0 && lastIndex < adapter.getItemCount()) {
                ChordEntity entity = adapter.getItem(lastIndex);
                if (entity.getChord() == null) return;
                binding.ivPlay.setSelected(true);

                chordPlayer.play(entity.getChord().getNotes(), true, new ChordPlayer2.ChordPlayerListener() {
                    @Override
                    public void onComplete() {
                        binding.ivPlay.setSelected(false);
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_learn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.viewPage.unregisterOnPageChangeCallback(pageChangeCallback);
        // The null check covers an activity destroyed before initView created the player.
        if (chordPlayer != null) {
            chordPlayer.release();
        }
    }
}
