/*
 * Looks up the comma-separated chord names of a MusicChordEntity in the database on an RxJava io
 * thread. The resulting list is delivered to the listener on the Android main thread. Only rows
 * with a positive id and a non-empty code are kept, and each kept row gets its chord built by
 * ChordUtils.
 */
package app.core;

import android.text.TextUtils;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordUtils;
import com.brarefen.common.base.VTBApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据曲谱中的和弦名称加载和弦数据
 */
public class GuitarChordLoader {

    public ChordListener listener;

    public GuitarChordLoader(ChordListener listener) {
        this.listener = listener;
    }


    public void loadChords(MusicChordEntity entity) {
        String chordName = entity.getChords();
        // A null or empty chord string returns without calling the listener.
        if (TextUtils.isEmpty(chordName)) return;
        // Names are not trimmed, so "C, G" yields "C" and " G". A string like "," splits into an
        // empty array, which the length check stops.
        final String[] chordNames = chordName.split(",");
        if (chordNames.length > 0) {

            Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
                @Override
                public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                    List<ChordEntity> chordList = new ArrayList<>();
                    ChordEntityDao chordEntityDao = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao();
                    for (String name : chordNames) {

                        // The aggregate query returns a row even for an unknown name, so the id
                        // and code checks filter out names that have no data.
                        ChordEntity chordEntity = chordEntityDao.findFirstByName(name);
                        if (chordEntity.getId() > 0 && !TextUtils.isEmpty(chordEntity.getCode())) {
                            chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
                            chordList.add(chordEntity);
                        }
                    }

                    // Exactly one list is emitted, possibly empty; onComplete is never signalled.
                    emitter.onNext(chordList);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ChordEntity>>() {
                @Override
                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                }

                @Override
                public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ChordEntity> chordEntities) {

                    // The listener is read at delivery time, so if it was set to null meanwhile,
                    // the result is dropped.
                    if (listener != null) {
                        listener.onGuitarChord(chordEntities);
                    }

                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                    // A database or mapping failure only prints a stack trace; the listener is not
                    // told.
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public interface ChordListener {
        void onGuitarChord(List<ChordEntity> chords);
    }
}
