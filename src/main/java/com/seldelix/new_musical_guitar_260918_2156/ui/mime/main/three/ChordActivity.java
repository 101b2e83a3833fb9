/*
 * Shows a chord and its variants as ViewPager2 pages, with a row of page dots, playback, a subset
 * dialog and a favourite toggle. The chord arrives as the serializable "chord" intent extra, along
 * with an int "type". Type 1 shows only that entity. Any other type runs getData, which loads
 * every chord with the same name on an io thread. chrodListObserver then fills the adapter, builds
 * the dots and jumps to the passed chord's page. pageChangeCallback keeps the selected dot in step
 * with swipes, and the adapter's layout listener places the dot row under the chord view.
 * onDestroy unregisters the callback and releases the player.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import app.core.ChordItem;
import app.core.ChordSubsetDialog;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordViewAdapter;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordPlayer2;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.utils.ToastUtils;
import com.wytyq.tunerlitevtb.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChordActivity extends BaseActivity<ActivityChordBinding, BasePresenter> {

    /**
     * The chord from the launching intent. Its name selects the variants, and its id picks the
     * starting page.
     */
    private ChordEntity chordEntity;
    private int type;
    private ChordPlayer2 chordPlayer;
    private ChordViewAdapter adapter;
    /**
     * Index of the selected dot, or -1 when no dot is selected.
     */
    private int lastIndex = -1;

    /**
     * Rebuilds the dots with one view per page. With zero or one page the row is left empty, so
     * selectDot has nothing to mark.
     */
    private void addDots(int index) {
        binding.llDot.removeAllViews();
        lastIndex = -1;
        if (adapter == null || adapter.getItemCount() <= 1)
            return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_chord_item_dot, binding.llDot, false);
            binding.llDot.addView(view);
        }
        selectDot(index);
    }

    /**
     * Flips the collect flag between 1 and 0, so 0 becomes 1 and 1 becomes 0. It then saves the
     * row and redraws every page, and the toast reports the new state.
     */
    private void changeCollect(ChordEntity chordEntity) {
        chordEntity.setCollect(chordEntity.getCollect() == 1 ? 0 : 1);
        DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao().update(chordEntity);
        adapter.notifyDataSetChanged();
        ToastUtils.showShort(chordEntity.getCollect() == 1 ? "收藏成功" : "取消收藏");
    }

    Observer<List<ChordEntity>> chrodListObserver = new Observer<List<ChordEntity>>() {

        @Override
        public void onSubscribe(@NonNull Disposable disposable) {

        }

        @Override
        public void onNext(@NonNull List<ChordEntity> chordList) {
            // Matches on id to find the passed chord's page. If there is no match, index stays 0.
            // For example, if three variants load and the passed id is the third, index becomes 2.
            int index = 0;
            for (int i = 0; i < chordList.size(); i++) {
                ChordEntity entity = chordList.get(i);
                if (entity.getId() == chordEntity.getId()) {
                    index = i;
                    break;
                }
            }
            // The adapter must hold the new list before the dots are counted and the pager is
            // moved, since both read the adapter's item count.
            adapter.addAllAndClear(chordList);
            addDots(index);
            // The page is set only for a non-zero index, and false makes the pager jump there
            // without scrolling through the earlier pages.
            if (index > 0) {
                binding.viewPage.setCurrentItem(index, false);
            }
        }

        @Override
        public void onError(@NonNull Throwable throwable) {

        }

        @Override
        public void onComplete() {

        }
    };

    private void getData() {
        // Emits a single list. Each entity gets its chord built by ChordUtils.fromChordEntity
        // first, so that getChord() in the play and subset handlers returns a value.
        Observable<List<ChordEntity>> observable = Observable.create((ObservableOnSubscribe<List<ChordEntity>>) emitter -> {
            List<ChordEntity> chordList = DatabaseManager.getInstance(VTBApplication.getInstance())
                    .getChordEntityDao()
                    .findByName(chordEntity.getName());
            List<ChordEntity> list = new ArrayList<>();
            for (ChordEntity chord : chordList) {
                chord.setChord(ChordUtils.fromChordEntity(chord));
                list.add(chord);
            }
            emitter.onNext(list);
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chrodListObserver);
    }

    /**
     * Keeps the highlighted dot in step with the page the user swipes to.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    /**
     * Marks only the dot at index as selected. An index outside 0..childCount-1 changes nothing
     * and leaves the previous selection in place.
     */
    private void selectDot(int index) {
        int childCount = binding.llDot.getChildCount();
        if (childCount == 0) {
            return;
        }
        if (index >= 0 && index < childCount) {
            for (int i = 0; i < childCount; i++) {
                binding.llDot.getChildAt(i).setSelected(i == index);
            }
            lastIndex = index;
            return;
        }
    }

    private void showChordSubsetDialog(ChordItem chordItem) {
        new ChordSubsetDialog(mContext, chordItem, (view, item) -> {
            // Plays the chosen subset chord with no completion listener, so no view state changes
            // when it finishes.
            chordPlayer.play(item.getSequence(), false, null);
        }).show();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.viewPage.registerOnPageChangeCallback(pageChangeCallback);
        // Sets the dot row's top margin to the adapter's reported y, plus its measured height and
        // the dot row's own height, minus 8dp. For example, with y=300, height=600, dot height=20
        // and 8dp=24px, the margin is 300+600+20-24 = 896.
        adapter.setLayoutListener((location, measuredHeight) -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llDot.getLayoutParams();
            params.topMargin = location[1] + measuredHeight + binding.llDot.getMeasuredHeight() - SizeUtils.dp2px(8);
            binding.llDot.setLayoutParams(params);
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ChordEntity>() {
            @Override
            public void onButtonClick(View view, int position, ChordEntity chordEntity) {
                // The play button stays selected while the sequence plays and is deselected in
                // onComplete.
                if (view.getId() == R.id.tv_play) {
                    view.setSelected(true);
                    chordPlayer.play(chordEntity.getChord().getSequence(), false, new ChordPlayer2.ChordPlayerListener() {
                        @Override
                        public void onComplete() {
                            view.setSelected(false);
                        }
                    });
                } else if (view.getId() == R.id.tv_chord_subset) {
                    showChordSubsetDialog(chordEntity.getChord());
                } else if (view.getId() == R.id.tv_collect) {
                    changeCollect(chordEntity);
                }
            }
        });
    }

    @Override
    public void initView() {

        // Both extras are read before anything else, because the type branch and getData both use
        // chordEntity.
        chordEntity = (ChordEntity) getIntent().getSerializableExtra("chord");
        type = getIntent().getIntExtra("type", 0);
        adapter = new ChordViewAdapter(this, null, R.layout.layout_chord_view);
        binding.viewPage.setAdapter(adapter);
        chordPlayer = new ChordPlayer2(this);
        // Type 1 shows just the passed chord. addDots is not called on this path, so no dots
        // appear.
        if (type == 1) {
            List<ChordEntity> chordList = new ArrayList<>();
            chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
            chordList.add(chordEntity);
            adapter.addAllAndClear(chordList);
        } else {
            getData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 设置状态栏颜色为透明色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the page callback added in bindEvent and releases the player that initView
        // created.
        binding.viewPage.unregisterOnPageChangeCallback(pageChangeCallback);
        if (chordPlayer != null)
            chordPlayer.release();
    }
}
