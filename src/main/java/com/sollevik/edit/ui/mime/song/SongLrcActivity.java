/*
 * Looks up a song by the "songId" extra and shows its name, its type and its lyrics with the
 * leading time tags removed. When no song is found, it shows a toast and closes.
 */
package com.sollevik.edit.ui.mime.song;

import android.os.Bundle;
import android.view.View;

import com.sollevik.edit.R;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.databinding.VbaActivitySongLrcBinding;
import com.sollevik.edit.entitys.SongEntity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;

/**
 * A song's lyrics (extra "songId"): its LRC lines without their time tags.
 */
public class SongLrcActivity extends WrapperBaseActivity<VbaActivitySongLrcBinding, BasePresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_song_lrc);
    }

    @Override
    public void initView() {
        // A missing extra becomes -1, which the code expects queryById to miss. A null song is
        // handled below.
        SongEntity song = DatabaseManager.getInstance(mContext).getSongDao().queryById(getIntent().getIntExtra("songId", -1));
        if (song == null) {
            ToastUtils.showShort(getString(R.string.vba_toast_song_gone));
            finish();
            return;
        }
        initToolBar(song.getName());
        binding.tvName.setText(song.getName());
        binding.tvKind.setText(song.getType());
        binding.tvLrc.setText(lyrics(song.getLrc()));
    }

    /** The LRC text without the [mm:ss.xx] tags at the start of its lines. */
    static String lyrics(String lrc) {
        if (lrc == null) return "";
        // (?m) makes ^ match at the start of every line, and the + removes several tags on one
        // line. For example, "[00:12.50][01:30.00]Hello" becomes "Hello". Tags that are not all
        // digits, such as [ar:x], stay.
        return lrc.replaceAll("(?m)^(\\[\\d+:\\d+(\\.\\d+)?])+", "").trim();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
