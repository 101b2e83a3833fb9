/*
 * Runs chord queries against the app database on an RxJava io thread and delivers the results to
 * ChordView2 on the main thread. showError looks chords up by root, showMessage looks them up by
 * name and builds each entity's chord object, and reload groups the grouped-by-name query by root
 * for a menu. The first two turn a null query result into an empty list and report an empty list
 * on error, while reload reports null on error. Only the first two check view for null before
 * calling it.
 */
package app.core;

import com.seldelix.new_musical_guitar_260918_2156.dao.DatabaseManager;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.utils.ChordUtils;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.base.VTBApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChordPresenter extends BaseCommonPresenter<ChordView2> implements AlbumPresenter {


    public ChordPresenter(ChordView2 l) {
        super(l);
    }

    /**
     * Despite its name, this queries chords whose root is s and passes them to
     * getChordTypesSuccess.
     */
    @Override
    public void showError(String s) {
        Observable.create((ObservableOnSubscribe<List<ChordEntity>>) emitter -> {
            List<ChordEntity> arrayList = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao().findByRoot(s);
            // RxJava 3 rejects null in onNext, so a null result becomes an empty list.
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            emitter.onNext(arrayList);

            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> arrayList) {
                        if (view != null) {
                            view.getChordTypesSuccess(arrayList);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure, the trace is printed and the view still receives an empty
                        // list, so it can clear or refresh its display.
                        e.printStackTrace();
                        if (view != null) {
                            view.getChordTypesSuccess(new ArrayList<ChordEntity>());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Queries chords by name and passes them to getChordGridSuccess.
     */
    @Override
    public void showMessage(String key) {
        Observable.create((ObservableOnSubscribe<List<ChordEntity>>) emitter -> {
            List<ChordEntity> arrayList = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao().findByName(key);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            for (ChordEntity chordEntity :
                    arrayList) {
                // The chord object is built on the io thread before delivery, so the view receives
                // entities that already carry their chord.
                chordEntity.setChord(ChordUtils.fromChordEntity(chordEntity));
            }
            emitter.onNext(arrayList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> arrayList) {
                        if (view != null) {
                            view.getChordGridSuccess(arrayList);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (view != null) {

                            view.getChordGridSuccess(new ArrayList<ChordEntity>());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void reload() {
        // Shown on the calling thread before the query starts. In this class, hideLoading is
        // called only from onError.
        view.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Map<String, List<ChordEntity>>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<Map<String,
                    List<ChordEntity>>> emitter) throws Throwable {
                List<ChordEntity> arrayList = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao().findGroupedByName();
                // LinkedHashMap keeps roots in the order they first appear in the query result.
                // For example, roots C, C, D give {C: 2 entries, D: 1 entry}.
                Map<String, List<ChordEntity>> grouped = new LinkedHashMap<>();
                for (ChordEntity entity :
                        arrayList) {
                    if (grouped.get(entity.getRoot()) == null) {
                        grouped.put(entity.getRoot(), new ArrayList<ChordEntity>());
                    }
                    grouped.get(entity.getRoot()).add(entity);
                }
                emitter.onNext(grouped);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String,
                        List<ChordEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Map<String, List<ChordEntity>> grouped) {
                        view.getChordMenuSuccess(grouped);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view gets null here, not an empty map, so getChordMenuSuccess must
                        // accept null.
                        view.hideLoading();
                        view.getChordMenuSuccess(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
