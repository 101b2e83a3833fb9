/*
 * Shows root-note tabs and marks the selected one through its text view's selected state and a
 * visible indicator. Other tabs set the indicator to INVISIBLE rather than GONE, so it still takes
 * up space and the tab layout does not shift.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class ChordRootTabAdapter extends BaseRecylerAdapter<String> {

    private int selectedIndex = 0;

    public ChordRootTabAdapter(Context context, List<String> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_root, mDatas.get(position));

        boolean selected = selectedIndex == position;
        holder.getView(R.id.tv_root).setSelected(selected);
        holder.getView(R.id.v_indicator).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * This setter does not refresh rows, so the caller must notify the adapter for the new tab to
     * be drawn as selected.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
