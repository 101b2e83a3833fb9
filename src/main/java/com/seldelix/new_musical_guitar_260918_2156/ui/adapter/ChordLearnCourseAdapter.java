/*
 * Binds course rows by writing the title and content text on each bind. It also chooses the title
 * color and trailing icon from the entity's unlock flag.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lhd.audiowave.R;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordLearnCourseEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChordLearnCourseAdapter extends BaseRecylerAdapter<ChordLearnCourseEntity> {

    private Context context;

    public ChordLearnCourseAdapter(Context context, List<ChordLearnCourseEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The view ids come from several R classes, and each one must exist in the row layout
        // passed to the constructor or the holder lookup finds no view.
        ChordLearnCourseEntity entity = mDatas.get(position);

        holder.setText(R.id.tv_title,entity.getTitle());
        holder.setText(com.wytyq.tunerlitevtb.R.id.tv_content,entity.getCourseContent());

        holder.getTextView(R.id.tv_title).setTextColor(ContextCompat.getColor(context,entity.isUnlock()? com.kwad.sdk.R.color.white:com.kwad.sdk.R.color.white));

        holder.setImageResource(com.wytyq.tunerlitevtb.R.id.iv_right,entity.isUnlock()? com.wytyq.tunerlitevtb.R.mipmap.aa_tyq_ic21:com.wytyq.tunerlitevtb.R.mipmap.aa_tyq_ic21);
    }
}
