/*
 * Lists the device's audio files from MediaStore so the host AudioListActivity can pick one.
 * initView sets up a vertical list whose adapter is built over this fragment's own list, then
 * calls showList. showList queries MediaStore on an IO thread. It keeps only files with one of
 * five extensions whose duration lies within the activity's min and max bounds and that still
 * exist on disk, sorts them newest first, and delivers them on the main thread. Tapping a row
 * passes its path to the activity and moves the selection highlight. Both the query and the click
 * handler cast mContext to AudioListActivity.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaFraListAudioBinding;
import com.sollevik.edit.ui.adapter.AudioListAdapder;
import com.sollevik.edit.ui.mime.banzou.AudioShowActivity;
import com.sollevik.edit.widget.view.GridSpacesItemDecoration;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.utils.VTBStringBaseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AudioListFragment extends BaseFragment<VbaFraListAudioBinding, BasePresenter> {

    /**
     * Created in initView after the list, so bindEvent can attach listeners only once initView has
     * run.
     */
    private AudioListAdapder adapter;
    /**
     * Backing rows handed to the adapter; filled once from showList's result.
     */
    private List<AudioItemBaseEntity> list;


    public static AudioListFragment newInstance() {
        AudioListFragment fra = new AudioListFragment();
        return fra;
    }

    @Override
    public void bindEvent() {
        // Sends the tapped file's path to the host activity, then stores the position as selected
        // and redraws every row so the highlight moves.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AudioItemBaseEntity>() {
            @Override
            public void onItemClick(View itemView, int position, AudioItemBaseEntity path) {
                ((AudioListActivity) mContext).setPath(path.getUrl(), true);

                adapter.setSe(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<AudioItemBaseEntity>() {
            @Override
            public void onButtonClick(View view, int position, AudioItemBaseEntity path) {
                // Only the row's image button reacts; it opens a preview of that file without
                // changing the selection.
                if (view.getId() == R.id.iv_image) {
                    AudioShowActivity.start(requireContext(), path.getUrl(), false);
                }
            }
        });

    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        // One column with 10dp spacing, matching the vertical linear layout.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1,
                SizeUtils.dp2px(10), false));
        // The adapter is built over the same list instance that the success callback later appends
        // to.
        adapter = new AudioListAdapder(mContext, list, R.layout.vba_item_audio2);
        binding.recycler.setAdapter(adapter);
        // Runs last, so the adapter exists before the asynchronous result arrives.
        showList();

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fra_list_audio;
    }

    private void showList() {
        // The loading dialog is closed in both the success and the error callbacks.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<AudioItemBaseEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AudioItemBaseEntity>> emitter) throws Exception {
                        // This local list shadows the field; it is built off the main thread and
                        // only merged into the field in the subscriber.
                        List<AudioItemBaseEntity> list = new ArrayList<>();
                        Cursor c = null;
                        try {
                            // Asks for all columns, ordered by TITLE_KEY; that order is replaced
                            // by the date sort below.
                            c = mContext.getContentResolver().query(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                                    null, null, MediaStore.Audio.AudioColumns.TITLE_KEY);
                            // With no cursor or no rows, an empty list is emitted at once; the
                            // finally block still closes a non-null cursor, and the empty result
                            // makes the warning text visible.
                            if (c == null || c.getCount() <= 0) {
                                emitter.onNext(list);
                                return;
                            }

                            // The duration bounds come from the host activity and are compared
                            // inclusively against the MediaStore duration, which is in
                            // milliseconds.
                            long min = ((AudioListActivity) mContext).getMinTime();
                            long max = ((AudioListActivity) mContext).getMaxTime();

                            if (c.moveToFirst()) {
                                while (!c.isAfterLast()) {
                                    long duration = c.getLong(c.getColumnIndex(MediaStore.Audio.Media.DURATION));
                                    String url = c.getString(c.getColumnIndex(MediaStore.Audio.Media.DATA));
                                    // "0" marks an unsupported extension. The checks are
                                    // case-sensitive, so "/music/a.m4a" gives "m4a" while
                                    // "/music/a.MP3" stays "0" and is skipped.
                                    String data = "0";
                                    if (url.endsWith(".mp3")) {
                                        data = "mp3";
                                    } else if (url.endsWith(".wav")) {
                                        data = "wav";
                                    } else if (url.endsWith(".m4a")) {
                                        data = "m4a";
                                    } else if (url.endsWith(".ogg")) {
                                        data = "ogg";
                                    } else if (url.endsWith(".aac")) {
                                        data = "aac";
                                    }


                                    // the stored duration may be missing; read it from the file for the time filter
                                    long realDuration = duration;
                                    // A stored duration of 0 is replaced by a length read from the
                                    // file itself. This happens before the extension check, so it
                                    // can run for rows that are dropped anyway.
                                    if (duration == 0) {
                                        realDuration = VTBStringBaseUtils.getLocalVideoDuration(url);
                                    }
                                    // Example: with min 1000 and max 60000, an mp3 of 30000 ms is
                                    // kept, while one of 500 ms or 61000 ms is skipped.
                                    if (!data.equals("0") && realDuration >= min && realDuration <= max) {

                                        long id =
                                                c.getLong(c.getColumnIndex(MediaStore.Audio.Media._ID));    //音乐id
                                        String artist = c.getString(c.getColumnIndex(MediaStore.Audio.Media.ARTIST));    //艺术家
                                        String title = c.getString(c.getColumnIndex(MediaStore.Audio.Media.TITLE));    //音乐标题
                                        long size = c.getLong(c.getColumnIndex(MediaStore.Audio.Media.SIZE));
                                        // The displayed title is the file name taken from the
                                        // path, not the MediaStore TITLE column.
                                        File f = new File(url);
                                        String name = f.getName();
                                        AudioItemBaseEntity item = new AudioItemBaseEntity();
                                        item.setLastModified(f.lastModified());
                                        item.setId(id);
                                        item.setUrl(url);
                                        item.setTitle(VTBStringBaseUtils.toUtf8(name));

                                        // The list shows the formatted real duration, so a row
                                        // whose stored value was 0 still gets a time.
                                        item.setDuration(VTBStringBaseUtils.formatTime2(realDuration));
                                        item.setArtist(artist == null ? "" : VTBStringBaseUtils.toUtf8(artist));
                                        item.setSize(size);
                                        item.setType(data);
                                        // MediaStore rows whose file is gone or is not a regular
                                        // file are dropped here.
                                        if (f.exists() && f.isFile()) {
                                            list.add(item);
                                        }
                                    }

                                    c.moveToNext();
                                }
                            }
                        } catch (Exception e) {
                            // If the scan fails partway, the rows already collected are still
                            // sorted and emitted.
                            e.printStackTrace();
                        } finally {
                            if (c != null) {
                                c.close();
                            }
                        }
                        //按时间倒序排序
                        Collections.sort(list, new Comparator<AudioItemBaseEntity>() {
                            @Override
                            public int compare(AudioItemBaseEntity lhs, AudioItemBaseEntity rhs) {
                                // Sorts by descending last-modified time: a file at 200 comes
                                // before one at 100, and equal times return 0. Comparing the
                                // values instead of subtracting them avoids long overflow.
                                return lhs.getLastModified() > rhs.getLastModified() ? -1 : (lhs.getLastModified() == (rhs.getLastModified()) ? 0 : 1);
                            }
                        });
                        // Only onNext is sent; the subscriber needs nothing more.
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io())//工作在新线程
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new Consumer<List<AudioItemBaseEntity>>() {
                    @Override
                    public void accept(List<AudioItemBaseEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Appends the result to the field list, then replaces the adapter's data
                        // with that list.
                        AudioListFragment.this.list.addAll(list);
                        AudioListFragment.this.adapter.addAllAndClear(AudioListFragment.this.list);
                        // Shows the warning text only when no file passed the filters.
                        binding.tvWarn.setVisibility(AudioListFragment.this.list.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Errors only close the loading dialog; the list stays as it was.
                        hideLoadingDialog();
                    }
                });

    }
}
