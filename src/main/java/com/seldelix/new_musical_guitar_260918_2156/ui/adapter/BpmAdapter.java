/*
 * Shows each saved tempo as one text label, with the number directly after "BPM" and no space. A
 * stored value of 120 therefore reads BPM120.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;

import com.seldelix.new_musical_guitar_260918_2156.entitys.BPMEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class BpmAdapter extends BaseRecylerAdapter<BPMEntity> {

    private Context context;

    public BpmAdapter(Context context, List<BPMEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final BPMEntity entity = mDatas.get(position);
        holder.setText(R.id.bpmText, "BPM"+entity.getBpm());
    }
}
