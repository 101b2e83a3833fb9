/*
 * Shows AnchorEntity rows as an icon and a label. One row, chosen by the position field, is drawn
 * highlighted with a green text color and a rounded green background. The key field is only stored
 * and returned here.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AnchorEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class AnchorAdapter extends BaseRecylerAdapter<AnchorEntity> {

    private String key;
    private Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first item is highlighted before any
     * selection is made.
     */
    private int position=0;

    public AnchorAdapter(Context context, List<AnchorEntity> datas, int item_layout_id) {
        super(context, datas, item_layout_id);
        this.context = context;
    }

    /**
     * this.position (the selection) is compared with the position parameter (the row being bound).
     * For example, with selection 2, row 2 gets the literal green color and rounded background,
     * while every other row gets colorBlack002 and background resource 0, which removes any
     * background left by recycling.
     */
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_type,mDatas.get(position).getValue());
        holder.setImageResource(R.id.iv,mDatas.get(position).getResId());
        holder.getTextView(R.id.tv_type).setTextColor(this.position==position?Color.parseColor("#40D297"):ContextCompat.getColor(context,R.color.colorBlack002));
        holder.getView(R.id.iv).setBackgroundResource(this.position==position?R.drawable.vba_shape_bg_green_15_round:0);
    }

    public String getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Does not refresh the list, so the caller must notify the adapter for the old and new rows to
     * redraw.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
