/*
 * Loads song lists from the local database without blocking the UI and hands them to the view.
 * openFile filters by song type and searchSong by name, each building a one-shot Observable. That
 * Observable runs the SongDao query on the io scheduler and delivers the list on the Android main
 * thread. A failure only hides the view's loading indicator. The view field comes from
 * BaseCommonPresenter.
 */
package app.core;

import android.content.Context;

import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.SongEntity;
import com.brarefen.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SongListPresenter extends BaseCommonPresenter<SongListView> implements MediaActionPresenter {

    public SongListPresenter(SongListView view) {
        super(view);
    }

    @Override
    public void openFile(final Context context, final String songtype) {
        // subscribeOn(Schedulers.io()) below makes this database query run on a background io
        // thread.
        Observable.create(new ObservableOnSubscribe<List<SongEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<SongEntity>> emitter) throws Throwable {
                List<SongEntity> songEntities = DatabaseManager.getInstance(context).getSongDao().queryByType(songtype);
                // Exactly one list is emitted and onComplete is never signalled. An exception
                // thrown by the query is routed by Observable.create to onError.
                emitter.onNext(songEntities);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SongEntity>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<SongEntity> songEntities) {
                // observeOn(AndroidSchedulers.mainThread()) guarantees this runs on the main
                // thread, so the view may update UI directly.
                view.getSongListSuccess(songEntities);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // On error no list reaches the view; the loading indicator is hidden so the UI
                // does not stay busy.
                view.hideLoading();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void searchSong(final Context context, final String name) {
        Observable.create(new ObservableOnSubscribe<List<SongEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<SongEntity>> emitter) throws Throwable {
                // Same pipeline as openFile, but matching on the given name through searchByName.
                List<SongEntity> songEntities = DatabaseManager.getInstance(context).getSongDao().searchByName(name);
                emitter.onNext(songEntities);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SongEntity>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<SongEntity> songEntities) {
                // Runs on the main thread, passing search results to a separate view callback from
                // the type-filtered list.
                view.searchSongSuccess(songEntities);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // A failed search only hides loading, as in openFile.
                view.hideLoading();
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
