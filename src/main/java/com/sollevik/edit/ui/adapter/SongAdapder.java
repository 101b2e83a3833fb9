/*
 * Fills each row of the song list from its SongEntity, putting the name into tv_name and the type
 * into tv_kind.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.SongEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

/**
 * Rows of the song list: the song's name and its type.
 */
public class SongAdapder extends BaseRecylerAdapter<SongEntity> {
    private final BaseAdapterOnClick onClick;

    public SongAdapder(Context context, List<SongEntity> datas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, datas, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Both texts are set on every bind, since a recycled row would otherwise still show the
        // previous song.
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_kind, mDatas.get(position).getType());
    }
}
