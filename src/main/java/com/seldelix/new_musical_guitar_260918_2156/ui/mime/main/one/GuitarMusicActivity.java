/*
 * Shows the stored chord songs in a list and hands the chosen one back to the activity that
 * launched this screen. onResume calls getData, which reads every entry from the database on the
 * io scheduler and replaces the adapter contents on the main thread, so the list also refreshes
 * after returning from the edit screen. A row tap returns the entity as the result and finishes.
 * The row's right-hand icon opens a dialog to edit the entry in CreationMusicActivity or to delete
 * it after a confirmation.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ChordCatalog;
import app.core.ConfirmDialog2;
import app.core.MoreOptionsDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityGuitarMusicBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.GuitarMusicAdapter;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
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

public class GuitarMusicActivity extends BaseActivity<ActivityGuitarMusicBinding, BasePresenter> {
    /**
     * Created in initView and used by bindEvent and getData, so initView must run before either of
     * them.
     */
    private GuitarMusicAdapter adapter;
    public ChordCatalog coursePresenter;
    @Override
    public void bindEvent() {
        // Dereferences adapter, so this only works after initView has assigned it.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MusicChordEntity>() {
            @Override
            public void onItemClick(View view, int position, MusicChordEntity item) {
                finishWithEntity(item);
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<MusicChordEntity>() {
            @Override
            public void onButtonClick(View view, int position, MusicChordEntity item) {
                // The button listener fires for any clickable child of a row, so only the
                // right-hand icon opens the options dialog.
                if (view.getId() == R.id.iv_right){
                    showMoreDialog(item);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        // Converted once and captured by the decoration below; at 0 dp rows sit flush, and
        // changing the value adds that gap under every row.
        int space = SizeUtils.dp2px(0.0f);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // Starts with no data; rows arrive only when getData delivers the database list.
        adapter = new GuitarMusicAdapter(this, null, R.layout.layout_chord_music_item);
        binding.rv.setAdapter(adapter);
        coursePresenter = new ChordCatalog();
    }

    private void getData(){
        Observable
                .create(new ObservableOnSubscribe<List<MusicChordEntity>>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<MusicChordEntity>> emitter) throws Throwable {
                        // Emits a single list from a blocking DAO query, which is why the work is
                        // moved to Schedulers.io() below.
                        emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao().getAll());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MusicChordEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) { }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<MusicChordEntity> musicChordEntity) {
                        // Runs on the main thread because of observeOn, and swaps the whole list
                        // in rather than appending to it.
                        adapter.addAllAndClear(musicChordEntity);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {e.printStackTrace();}

                    @Override
                    public void onComplete() { }
                });
    }

    private void showMoreDialog(MusicChordEntity entity) {
        new MoreOptionsDialog(this, new MoreOptionsDialog.OptionListener() {
            @Override
            public void onEdit() {
                Intent intent = new Intent(mContext, CreationMusicActivity.class);
                // CreationMusicActivity receives the id under "musicId"; onResume reloads the list
                // when this screen comes back, so edits show up.
                intent.putExtra("musicId",entity.getId());
                startActivity(intent);
            }

            @Override
            public void onDelete() {
                delete(entity);
            }
        }).show();
    }

    private void finishWithEntity(MusicChordEntity item) {
        Intent intent = new Intent();
        // putExtra with an entity only compiles if MusicChordEntity is Serializable or Parcelable;
        // the caller reads it back under "data".
        intent.putExtra("data", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void delete(MusicChordEntity entity){
        new ConfirmDialog2(this, () -> {
            // Runs only after the user confirms in ConfirmDialog2; the list is then reloaded
            // rather than the row being removed from the adapter.
            DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao().delete(entity);
            getData();
            ToastUtils.showShort("删除成功");
            // When the launcher passed a positive "id", the deleted id is reported under
            // "deleteId", so the caller can drop its own copy of that entry; a later row tap
            // replaces this result with the "data" result.
            if (getIntent().getIntExtra("id",-1) > 0){
                Intent intent = new Intent();
                intent.putExtra("deleteId", entity.getId());
                setResult(RESULT_OK, intent);
            }
        }).show();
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
        setDataBindingLayout(R.layout.activity_guitar_music);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar;
        // on newer ones the layout extends behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than once in initView keeps the list current after an edit or
        // delete made on another screen.
        getData();
    }
}
