/*
 * Lists chord names and highlights one row by setting the selected state of that row's title view.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;

import com.lhd.audiowave.R;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordListAdapter extends BaseRecylerAdapter<ChordEntity> {

    private Context context;
    /**
     * Starts at 0, so the first row is highlighted before any choice is made; an index outside the
     * list highlights nothing.
     */
    private int selectedIndex = 0;

    private ButtonClickListener<ChordEntity> buttonClickListener;

    public ChordListAdapter(Context context, List<ChordEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getName());
        holder.getView(R.id.tv_title).setSelected(selectedIndex == position);
    }

    public void setButtonClickListener(ButtonClickListener<ChordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Rebinds every row so the old highlight clears and the new one appears.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
