/*
 * Fills the picker's video list: initView sets up a one-column list with 10dp spacing and starts
 * showList, which runs queryVideos on an io thread and hands the result to the adapter on the main
 * thread. The empty-state text appears when the query finds nothing or fails. A tap passes the
 * video's path to the host activity and marks that row selected in the adapter.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaFraListAudioBinding;
import com.sollevik.edit.entitys.VideoListEntity;
import com.sollevik.edit.ui.adapter.VideoListAdapder;
import com.sollevik.edit.widget.view.GridSpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The picker's video tab: the device's videos from MediaStore, newest first. A tap hands the
 * video to AudioListActivity, whose confirm then extracts its sound.
 */
public class VideoListFragment extends BaseFragment<VbaFraListAudioBinding, BasePresenter> {

    private VideoListAdapder adapter;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vba_fra_list_audio;
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(10), false));
        adapter = new VideoListAdapder(mContext, new ArrayList<>(), R.layout.vba_item_video);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        // mContext must be the AudioListActivity host or the cast fails; videos always pass false
        // as setPath's second argument.
        adapter.setOnItemClickLitener((itemView, position, item) -> {
            ((AudioListActivity) mContext).setPath(item.getUrl(), false);
            adapter.setSe(position);
            // A full refresh so the previously selected row loses its mark.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    private void showList() {
        Observable.fromCallable(this::queryVideos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Replaces the adapter's rows rather than adding to them.
                    adapter.addAllAndClear(list);
                    // INVISIBLE, not GONE, keeps the text's space in the layout.
                    binding.tvWarn.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                }, e -> binding.tvWarn.setVisibility(View.VISIBLE));
    }

    private List<VideoListEntity> queryVideos() {
        List<VideoListEntity> list = new ArrayList<>();
        // Columns come back in the projection's order, 0 the file path and 1 the duration in ms;
        // the sort puts the most recently modified first.
        try (Cursor c = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
            // A null cursor yields an empty list, and try-with-resources closes the cursor after
            // the loop.
            while (c != null && c.moveToNext()) {
                File f = new File(c.getString(0));
                // Skips entries whose path is no longer a regular file, such as files deleted
                // since MediaStore listed them.
                if (!f.isFile()) continue;
                VideoListEntity item = new VideoListEntity();
                item.setUrl(f.getAbsolutePath());
                item.setTitle(f.getName());
                // The duration in ms becomes the list's display text here.
                item.setDuration(VTBStringBaseUtils.formatTime2(c.getLong(1)));
                item.setLastModified(f.lastModified());
                list.add(item);
            }
        }
        return list;
    }
}
