/*
 * Binds product entries to list rows and styles each row by comparing its VIP type with the
 * selected type held in current_select_vip_type. convert chooses one of three looks: type 4,
 * selected, or unselected. setSelectType updates that field and hands the same items back to the
 * base adapter, so the rows are bound again with the new styling.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.entity.AppProductInfo;

import java.util.ArrayList;
import java.util.List;

public class AppProductAdapter extends BaseRecylerAdapter<AppProductInfo> {

    /**
     * Starts at 1, so until setSelectType is called the item whose VIP type is 1 is drawn as
     * selected.
     */
    private int current_select_vip_type = 1;


    private Context mContext;

    public AppProductAdapter(Context _Context, List<AppProductInfo> _list, int _itemRes) {
        super(_Context, _list, _itemRes);
        mContext = _Context;

    }

    @Override
    public void convert(MyRecylerViewHolder _holder, int _position) {

        final AppProductInfo bean = mDatas.get(_position);
        boolean isSelect = (current_select_vip_type == bean.getVipType());
        boolean isSelectMonth = bean.getVipType() == 4;
        // Type-4 rows get no top padding and all others get 4dp. It is set on every bind because
        // rows are reused and would otherwise keep an earlier item's padding.
        _holder.itemView.setPadding(0,isSelectMonth ? 0 : dp(4),0,0);
        _holder.getView(R.id.tvPingjun).setVisibility(isSelectMonth ? View.VISIBLE : View.GONE);

        // Type 4 is checked before isSelect, so a type-4 row looks the same whether or not it is
        // the selected type.
        if (isSelectMonth) {
            _holder.getView(R.id.llItem).setBackgroundResource(R.mipmap.aa_hy_icon08);
            _holder.setTextColor(R.id.textView6, Color.parseColor("#F23821"));
            _holder.setTextColor(R.id.tvPrice, Color.parseColor("#F23821"));
            _holder.setTextColor(R.id.tvLimit, Color.parseColor("#FFFFFF"));
            _holder.getView(R.id.tvLimit).setBackground(null);
        } else {
            if (isSelect) {
                _holder.getView(R.id.llItem).setBackgroundResource(R.drawable.vip_shape_product_se);
                _holder.setTextColor(R.id.textView6, Color.parseColor("#F23821"));
                _holder.setTextColor(R.id.tvPrice, Color.parseColor("#F23821"));
                _holder.setTextColor(R.id.tvLimit, Color.parseColor("#FFFFFF"));
                _holder.getView(R.id.tvLimit).setBackgroundResource(R.drawable.vip_shape_product_se_bar);
            } else {
                _holder.getView(R.id.llItem).setBackgroundResource(R.drawable.vip_shape_product_un);
                _holder.setTextColor(R.id.textView6, Color.parseColor("#242424"));
                _holder.setTextColor(R.id.tvPrice, Color.parseColor("#242424"));
                _holder.setTextColor(R.id.tvLimit, Color.parseColor("#5C2914"));
                _holder.getView(R.id.tvLimit).setBackgroundResource(R.drawable.vip_shape_product_un_bar);
            }
        }

        int color_text = Color.parseColor("#1E231D");
        _holder.setTextColor(R.id.tvPayType, color_text);
        _holder.setTextColor(R.id.tvOriginal, color_text);
        _holder.setText(R.id.tvPayType, bean.getProductName());

        TextView textView = _holder.getTextView(R.id.tvOriginal);
        _holder.setText(R.id.tvOriginal, "原价:￥" + formatPrice(bean.getOriginalPrice()));
        // OR-ing keeps the view's existing paint flags and adds strike-through, so repeating it on
        // a reused row has no further effect.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        _holder.setText(R.id.tvPrice, formatPrice(bean.getPrice()));

    }

    //设置选中的会员类型并刷新列表
    public void setSelectType(int selectType) {
        this.current_select_vip_type = selectType;
        // Passes a copy of mDatas, or an empty list when mDatas is null, so the argument to
        // addAllAndClear is a separate object from mDatas.
        List<AppProductInfo> list = new ArrayList<>();
        if (this.mDatas != null) {
            list.addAll(mDatas);
        }
        addAllAndClear(list);
    }

    /**
     * Converts dp to pixels using the screen density and rounds the result, so with density 2.75,
     * dp(4) gives 11.
     */
    private int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * Drops the decimal part only for whole values: 12.0f gives "12" and 12.5f gives "12.5".
     */
    private String formatPrice(float value) {
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.valueOf(value);
    }

}
