/*
 * Shows chord types as chips, one per chord entity, and marks the chip at the stored index as
 * selected.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;

import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class ChordTypeChipAdapter extends BaseRecylerAdapter<ChordEntity> {
    /**
     * Starts at 0 by Java's field default, so the first chip shows as selected until another index
     * is set.
     */
    private int selectedIndex ;

    public ChordTypeChipAdapter(Context context, List<ChordEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_type, mDatas.get(position).getType());
        // Every bound row gets its selected state set, so a recycled row that was selected is
        // cleared when it is bound to another position.
        holder.getView(R.id.tv_type).setSelected(selectedIndex == position);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index; chips change their look when convert next binds them.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
