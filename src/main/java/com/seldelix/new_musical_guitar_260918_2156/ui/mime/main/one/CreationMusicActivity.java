/*
 * Lets the user build a song of up to twelve guitar chords, either a new one or a stored one
 * picked by the "musicId" extra. Chords load from the database on an IO thread into a list.
 * Tapping a chord shows it in the chord diagram, and the add button copies the shown chord into a
 * drag grid sized for two rows of six. When editing, the stored song is fetched in the same
 * background pass and its chords reach the grid through the GuitarChordLoader callback. Saving
 * asks for a name, joins the grid's chord names with commas, and inserts or updates the record off
 * the main thread.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one;

import app.core.DragChordAdapter;
import app.core.DragGridListener;
import app.core.GuitarChordLoader;
import app.core.EditDialog;
import app.core.MusicChordDao;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityCreationMusicBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordListAdapter;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordPlayer2;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordUtils;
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
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CreationMusicActivity extends BaseActivity<ActivityCreationMusicBinding, BasePresenter>
        implements GuitarChordLoader.ChordListener {

    private GuitarChordLoader guitarChordPresenter;

    /**
     * Gap in pixels between grid cells and around them; initView fits six cells across with seven
     * such gaps.
     */
    private int margin = SizeUtils.dp2px(5);
    public ChordListAdapter adapter;
    public DragChordAdapter dragAdapter;
    /**
     * Chord shown in the diagram and the one the add button puts into the grid; null until the
     * list delivers a chord or one is tapped.
     */
    private ChordEntity selectedChord;
    private int itemWidth;
    public ChordPlayer2 chordPlayer;
    /**
     * Id of the song being edited, read from the intent; 0 means a new song, and the same test
     * picks update or insert on save.
     */
    private int musicId = 0;
    /**
     * Set on the IO thread by getData and read on the main thread after the result arrives; insert
     * creates it when null, otherwise it fills in the fetched record so that record's own fields
     * go into the update.
     */
    private MusicChordEntity editMusicEntity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordEntity>() {
            @Override
            public void onItemClick(View view, int i, ChordEntity chordEntity) {
                // Highlights the tapped row and makes its chord the current selection, the same
                // three steps getData applies to the first chord after loading.
                adapter.setSelectedIndex(i);
                selectedChord = chordEntity;
                binding.chordView.setChord(selectedChord.getChord());
                binding.tvChordName.setText(selectedChord.getName());

            }
        });

        binding.dragGridView.setListener(new DragGridListener() {
            @Override
            public void onItemChanged() {

            }

            @Override
            public void onDragStateChanged(boolean b) {
                // The delete region is visible only while an item is being dragged.
                binding.viewDeleteRegion.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, so the screen opens in create mode with the create title.
        musicId = getIntent().getIntExtra("musicId",0);
        binding.includeTitleBar.setTitleStr(musicId>0?"编辑音乐":"创作音乐");
        adapter = new ChordListAdapter(this, null, R.layout.item_chord_list);
        binding.rvChord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChord.setAdapter(adapter);
        dragAdapter = new DragChordAdapter();
        binding.dragGridView.setAdapter(dragAdapter);
        chordPlayer = new ChordPlayer2(this);
        // Six cells per row with a gap before, between and after them: on a 1080-pixel screen at
        // density 3 the margin is 15, so 1080 - 105 = 975 and itemWidth = 975 / 6 = 162 after
        // integer division.
        int availableWidth = ScreenUtils.getScreenWidth() - 7 * margin;
        itemWidth = availableWidth / 6;
        ViewGroup.LayoutParams layoutParams = binding.llChordGroup.getLayoutParams();
        // Two rows of cells plus three gaps, 162 * 2 + 45 = 369 in that example, which matches the
        // limit of twelve chords the add button enforces.
        layoutParams.height = itemWidth * 2 + 3 * margin;
        binding.llChordGroup.setLayoutParams(layoutParams);
        dragAdapter.setItemWidth(itemWidth);
        // Its results come back through onGuitarChord, which fills the grid.
        guitarChordPresenter = new GuitarChordLoader(this);
        // Runs last, because its result handler uses the list adapter, the diagram and the loader
        // set up above.
        getData();
    }

    @Override
    public void onGuitarChord(List<ChordEntity> chordEntities) {
        // Replaces the grid with the stored song's chords; only reached for an edited song, after
        // getData hands its entity to the loader.
        dragAdapter.setChords(chordEntities);
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // Each row gets its playable chord built from the entity before it is emitted,
                // because the diagram and the play button read getChord().
                List<ChordEntity> chordEntities = DatabaseManager.getInstance(getApplicationContext()).getChordEntityDao().findAllGrouped();
                for (ChordEntity chordEntity : chordEntities) {
                    chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
                }
                // Fetching the song in this same background pass means editMusicEntity is already
                // set when onNext runs on the main thread.
                if (musicId > 0) {
                    MusicChordDao musicChordEntityDao = DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao();
                    editMusicEntity = musicChordEntityDao.getById(musicId);
                }
                emitter.onNext(chordEntities);
            }
        })
                .subscribeOn(Schedulers.io())                // 在 IO 线程中执行发射
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程中处理结果
                .subscribe(new Observer<List<ChordEntity>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> chordEntities) {
                        // Replaces the list contents with the query result instead of appending to
                        // them.
                        adapter.addAllAndClear(chordEntities);
                        // An empty result leaves selectedChord null, and the add button then does
                        // nothing.
                        if (chordEntities.size() > 0) {
                            selectedChord = chordEntities.get(0);
                            binding.chordView.setChord(selectedChord.getChord());
                            binding.tvChordName.setText(selectedChord.getName());
                        }
                        // Only when a stored song was fetched are its chords sent through the
                        // loader into the grid.
                        if (editMusicEntity != null) {
                            guitarChordPresenter.loadChords(editMusicEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed load is only logged; the list and grid stay empty.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_confirm:
                save();
                break;
            case R.id.btn_play:
                // Plays only when the diagram holds a chord.
                if (binding.chordView.getChord() != null)
                    chordPlayer.play(binding.chordView.getChord().getNotes(), true, null);
                break;
            case R.id.btn_add:
                // Adding needs a selected chord, a free slot among the twelve, and a chord not
                // already in the grid; a duplicate or a full grid shows a toast instead.
                if (selectedChord == null) break;
                if (dragAdapter.getCount() < 12) {
                    if (!dragAdapter.contains(selectedChord)) {
                        dragAdapter.addChord(selectedChord);
                    } else {
                        ToastUtils.showShort(selectedChord.getName() + "已出现在和弦面板中");
                    }
                } else {
                    ToastUtils.showShort("最多添加12个和弦");
                }
                break;
        }
    }

    private void save() {
        // An empty grid stops the save here, so insert never runs without chord names.
        if (dragAdapter.getCount() == 0) {
            ToastUtils.showShort("您还未选择和弦");
        } else {
            CreationMusicActivity activity = this;
            // When editing, the dialog starts with the stored name, otherwise it starts empty; the
            // confirmed name goes to insert.
            Dialog dialog = new EditDialog(this, "音乐名称", "请输入音乐名称", editMusicEntity != null ? editMusicEntity.getName() : "", name -> {
                activity.insert(name);
            });
            dialog.show();
        }
    }

    private void insert(String name) {
        Observable.create(new ObservableOnSubscribe<MusicChordEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<MusicChordEntity> emitter) throws Throwable {
                MusicChordDao musicChordEntityDao = DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao();
                // Each name is followed by a comma and the last character is cut off, so C, G, Am
                // gives "C,G,Am," and then "C,G,Am"; this relies on save having checked that the
                // grid is not empty.
                StringBuilder builder = new StringBuilder();
                List<ChordEntity> chordEntities = dragAdapter.getChords();
                for (ChordEntity chordEntity : chordEntities) {
                    builder.append(chordEntity.getName()).append(",");
                }
                if (editMusicEntity == null) {
                    editMusicEntity = new MusicChordEntity();
                }
                editMusicEntity.setName(name);
                editMusicEntity.setChords(builder.substring(0, builder.length() - 1));
                editMusicEntity.setEditable(true);
                // An edited song updates its existing row; a new song is inserted.
                if (musicId > 0) {
                    musicChordEntityDao.update(editMusicEntity);
                } else {
                    musicChordEntityDao.insert(editMusicEntity);
                }
                emitter.onNext(editMusicEntity);
            }
        })
                .subscribeOn(Schedulers.io())                // 在 IO 线程中执行发射
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程中处理结果
                .subscribe(new Consumer<MusicChordEntity>() {
                    @Override
                    public void accept(MusicChordEntity musicChordEntity) throws Throwable {
                        ToastUtils.showShort("保存成功");
                        // When the caller passed "toMusicList" as true, the song list opens before
                        // this screen closes.
                        if (getIntent().getBooleanExtra("toMusicList", false)) {
                            skipAct(GuitarMusicActivity.class);
                        }
                        finish();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_creation_music);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw behind the status bar and makes that bar transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
