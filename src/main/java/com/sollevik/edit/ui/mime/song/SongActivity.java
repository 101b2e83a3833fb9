/*
 * Shows songs in tabs, one SongFragment per entry of vba_song_kinds, with the tab labels taken
 * from the same array. When the song table is empty, it is first filled from the
 * vba_song_data.json asset. A search, from the button or the keyboard's search key, is sent only
 * to the page on screen.
 */
package com.sollevik.edit.ui.mime.song;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.databinding.VbaActivitySongBinding;
import com.sollevik.edit.entitys.SongEntity;
import com.sollevik.edit.ui.mime.main.fra.SongFragment;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;

import app.core.SongDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲: the songs by type, one SongFragment page per type; the search box searches the songs by
 * name in the page shown. The shipped songs (asset vba_song_data.json) go into the song table
 * the first time.
 */
public class SongActivity extends WrapperBaseActivity<VbaActivitySongBinding, BasePresenter> {
    /**
     * Filled in the same order as the adapter and the tabs, so a ViewPager position indexes it
     * directly.
     */
    private final List<SongFragment> pages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_song);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vba_title_song));
        SongDao dao = DatabaseManager.getInstance(mContext).getSongDao();
        // Only an empty table is filled, so the asset is loaded only while no songs are stored.
        if (dao.count() == 0) {
            // The TypeToken carries the generic List<SongEntity> type, which a plain class literal
            // cannot express to Gson.
            List<SongEntity> songs = new Gson().fromJson(VTBVbaStringUtils.getJson("vba_song_data.json", mContext),
                    new TypeToken<List<SongEntity>>() {
                    }.getType());
            // Gson gives null for empty text, and in that case nothing is inserted.
            if (songs != null) dao.insert(songs);
        }
        String[] kinds = getResources().getStringArray(R.array.vba_song_kinds);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        for (String kind : kinds) {
            SongFragment page = SongFragment.newInstance(kind);
            pages.add(page);
            adapter.addFragment(page);
        }
        binding.viewPager.setAdapter(adapter);
        // Tab labels are taken by position from kinds, the same array that built the pages.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(kinds[position])).attach();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so their default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_search) search();
    }

    private void search() {
        // The query is trimmed and goes only to the current page; other pages keep their earlier
        // results.
        pages.get(binding.viewPager.getCurrentItem()).searchSong(binding.etSearch.getText().toString().trim());
    }
}
