/*
 * Binds each EffectModel to a row and paints the row at the stored index as chosen, all others
 * plain.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.EffectModel;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * The row of choices on the effects sheet: an icon (when the choice has one) over its name; the
 * chosen one highlighted. setPosition(-1) highlights none.
 */
public class Classes2Adapter extends BaseRecylerAdapter<EffectModel> {
    /**
     * The index of the highlighted row; 0 highlights the first choice before any setPosition call,
     * and any index outside the list, such as -1, highlights none.
     */
    private int position = 0;

    public Classes2Adapter(Context context, List<EffectModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EffectModel item = mDatas.get(position);
        boolean selected = this.position == position;
        // Visibility is set on every bind, not only when hiding, because recycled rows keep the
        // last item's state; setImageResource is skipped for icon 0.
        holder.getView(R.id.iv_icon).setVisibility(item.getIcon() == 0 ? View.GONE : View.VISIBLE);
        if (item.getIcon() != 0) holder.setImageResource(R.id.iv_icon, item.getIcon());
        holder.setText(R.id.tv_type, item.getName());
        // Example: after setPosition(2), row 2 gets white text on the selected shape and every
        // other row gets black text on the outline shape.
        holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, selected ? R.color.colorWhiteFFF : R.color.colorBlack002));
        holder.getView(R.id.tv_type).setBackgroundResource(selected ? R.drawable.vba_shape_bg_classes_item_selected : R.drawable.vba_shape_bg_line_black_26);
    }

    public void setPosition(int position) {
        this.position = position;
        // A full refresh repaints both the old and the new highlighted row.
        notifyDataSetChanged();
    }
}
