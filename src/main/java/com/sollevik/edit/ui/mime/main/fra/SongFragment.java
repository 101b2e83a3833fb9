/*
 * Shows a vertical list of songs and opens a song's lyric screen when a row is tapped. The
 * optional "kind" argument, read when the layout is chosen, decides whether initView asks the
 * presenter to load a file at once. Search goes through searchSong, and the presenter answers
 * through the SongListView callbacks, which replace the adapter's whole contents.
 */
package com.sollevik.edit.ui.mime.main.fra;

import app.core.MediaActionPresenter;
import app.core.SongListPresenter;
import app.core.SongListView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaFraListSongBinding;
import com.sollevik.edit.entitys.SongEntity;
import com.sollevik.edit.ui.adapter.SongAdapder;
import com.sollevik.edit.ui.mime.song.SongLrcActivity;
import com.sollevik.edit.widget.view.GridSpacesItemDecoration;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;
import java.util.Map;

/**
 * description: 歌曲列表
 */
public class SongFragment extends BaseFragment<VbaFraListSongBinding, MediaActionPresenter> implements SongListView, BaseAdapterOnClick {

    public static SongFragment newInstance() {
        return new SongFragment();
    }

    /**
     * Stores kind under the "kind" key that onSetLayoutId reads back; the no-argument factory
     * leaves arguments null, so kind stays null and nothing loads on start.
     */
    public static SongFragment newInstance(String kind) {
        SongFragment fragment = new SongFragment();
        Bundle args = new Bundle();
        args.putString("kind", kind);
        fragment.setArguments(args);
        return fragment;
    }


    private String kind;
    private SongAdapder adapter;

    @Override
    public int onSetLayoutId() {
        // initView reads kind, so it relies on this having run first.
        if (getArguments() != null)
            this.kind = getArguments().getString("kind");
        return R.layout.vba_fra_list_song;
    }


    @Override
    public void initView() {
        createPresenter(new SongListPresenter(this));
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(llm);
        // One column with 14dp spacing between rows, converted to pixels for the screen density.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(1, SizeUtils.dp2px(14), false));
        // Starts with null data; rows arrive only through the success callbacks.
        adapter = new SongAdapder(mContext, null, R.layout.vba_item_song, this);
        binding.recycler.setAdapter(adapter);

        // A null or empty kind skips the initial load, leaving the list empty until a search.
        if (!TextUtils.isEmpty(kind)){
            presenter.openFile(requireContext(), kind);
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SongEntity>() {
            @Override
            public void onItemClick(View view, int position, SongEntity data) {
                Intent intent = new Intent(mContext, SongLrcActivity.class);
                // Only the song id is passed, under the "songId" extra.
                intent.putExtra("songId", data.getId());
                startActivity(intent);
            }
        });

    }


    public void searchSong(String key) {
        presenter.searchSong(requireContext(), key);
    }

    public void getMenuSuccess(List<String> strings) {

    }

    public void getSongListSuccess(Map<String, List<SongEntity>> map) {

    }

    @Override
    public void getSongListSuccess(List<SongEntity> songs) {
        // Replaces the list but, unlike searchSongSuccess, leaves the warning text as it was.
        adapter.addAllAndClear(songs);
    }

    public void getRecommendSongSuccess(List<SongEntity> songs) {

    }

    @Override
    public void searchSongSuccess(List<SongEntity> songs) {
        adapter.addAllAndClear(songs);
        // An empty result shows tvWarn: zero songs makes it VISIBLE, and any songs hide it.
        binding.tvWarn.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void baseOnClick(View view, int position, Object o) {
        switch (view.getId()){

        }
    }
}
