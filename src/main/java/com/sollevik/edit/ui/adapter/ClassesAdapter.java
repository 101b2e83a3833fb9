/*
 * Shows category strings as pills and draws the one at the selected index with white text and the
 * selected background. setPosition moves the selection and redraws the list.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ClassesAdapter extends BaseRecylerAdapter<String> {

    /**
     * Selected index; it starts at 0, so the first category is selected before any call to
     * setPosition.
     */
    private int position = 0;
    private Context context;

    public ClassesAdapter(Context context, List<String> datas, int item_layout_id) {
        super(context, datas, item_layout_id);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Both branches set the text color and the background, so a recycled row never keeps the
        // selected look from a previous bind.
        if (this.position == position) {
            ((TextView) holder.getView(R.id.tv_type)).setTextColor(ContextCompat.getColor(context, R.color.colorWhiteFFF));
            holder.getView(R.id.tv_type).setBackgroundResource(R.drawable.vba_shape_bg_classes_item_selected);
        } else {
            ((TextView) holder.getView(R.id.tv_type)).setTextColor(ContextCompat.getColor(context, R.color.colorBlack002));
            holder.getView(R.id.tv_type).setBackgroundResource(R.drawable.vba_shape_bg_line_black_26);
        }

        holder.setText(R.id.tv_type,mDatas.get(position));
    }

    public void setPosition(int position) {
        this.position = position;
        // A full refresh redraws both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }
}
