/*
 * Shows course entities as a plain list and writes each entity's title into the row's text view
 * with id tv.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;

import com.seldelix.new_musical_guitar_260918_2156.entitys.CourseEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class CourseAdapter extends BaseRecylerAdapter<CourseEntity> {
    private Context context ;

    public CourseAdapter(Context context, List<CourseEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Rows have no click handling of their own; only the title text changes with the position.
        holder.setText(R.id.tv, mDatas.get(position).getTitle());
    }
}
