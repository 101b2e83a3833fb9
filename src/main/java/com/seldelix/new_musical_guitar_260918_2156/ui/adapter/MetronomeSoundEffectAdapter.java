/*
 * Lists sound-effect names as plain strings and marks the one at the selected index as selected.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class MetronomeSoundEffectAdapter extends BaseRecylerAdapter<String> {
    private Context context ;

    /**
     * Starts at 0, so the first sound is highlighted before any choice; an index outside the list
     * highlights nothing.
     */
    private int selectedIndex = 0;

    public MetronomeSoundEffectAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_content, mDatas.get(position));
        holder.getView(R.id.tv_content).setSelected(selectedIndex == position);
    }

    /**
     * Only stores the value; rows update when convert next binds them.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
