/*
 * Lists the chords marked as collected, reading them from the local database. Each onResume runs
 * getData, which queries findCollected on an IO thread and hands the result to the list adapter on
 * the main thread. The empty-state text is shown when no rows come back. Tapping a row opens
 * ChordActivity with the chord and a "type" extra of 1.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordCollectBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordListAdapter;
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

public class ChordCollectActivity extends BaseActivity<ActivityChordCollectBinding, BasePresenter> {
    private ChordListAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordEntity>() {
            @Override
            public void onItemClick(View itemView, int position, ChordEntity item) {
                Intent intent = new Intent(mContext, ChordActivity.class);
                intent.putExtra("chord", item);
                // Unlike the launch from ChordAllActivity, this launch also sets "type" to 1.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // The query runs in subscribe on Schedulers.io() and the result is observed on the main
        // thread, so the adapter and views are touched only there. One onNext is emitted and
        // onComplete is never called. An exception thrown by the query reaches onError and leaves
        // the list as it was.
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                    DatabaseManager instance = DatabaseManager.getInstance(getApplicationContext());
                        emitter.onNext(instance.getChordEntityDao().findCollected());
                }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ChordEntity>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ChordEntity> chordEntities) {
                adapter.addAllAndClear(chordEntities);
                // Visibility is decided from the adapter count after the swap: an empty result
                // shows tvEmpty, and any row hides it.
                binding.tvEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // 5 dp is converted to pixels once, and the decoration applies it as the bottom offset of
        // every row, the last one included.
        int space = SizeUtils.dp2px(5);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        adapter = new ChordListAdapter(this, null, R.layout.item_chord_list);
        binding.rv.setAdapter(adapter);
        // -1 lies outside every valid position, so no row starts out selected.
        adapter.setSelectedIndex(-1);
    }

    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_collect);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The query reruns on every resume, so changes made on screens opened from this list show
        // up on return.
        getData();
    }
}
