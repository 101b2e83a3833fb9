/*
 * Lists the chord types of one group and marks at most one row as selected, through the selected
 * state of the child_item view.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;
import android.view.View;

import com.lhd.audiowave.R;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordNameChildAdapter extends BaseRecylerAdapter<ChordEntity> {
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private int selectedPosition = -1;

    public ChordNameChildAdapter(Context context, List<ChordEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, getItem(position).getType());
        View itemView = holder.getView(com.wytyq.tunerlitevtb.R.id.child_item);
        itemView.setSelected(selectedPosition == position);
    }

    /**
     * Redraws all rows so the previous selection is cleared. It calls no listener.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
