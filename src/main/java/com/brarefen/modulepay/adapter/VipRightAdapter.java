/*
 * Binds each benefit row with its name, its VIP value and its free value.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;
import android.graphics.Color;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.entity.VipRightEntity;

import java.util.List;

public class VipRightAdapter extends BaseRecylerAdapter<VipRightEntity> {

    public VipRightAdapter(Context _Context, List<VipRightEntity> _list, int _itemRes) {
        super(_Context, _list, _itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder _holder, int _position) {
        VipRightEntity bean = mDatas.get(_position);
        _holder.setText(R.id.tv_right_name, bean.getName());
        _holder.setText(R.id.tv_right_vip, bean.getVipValue());
        _holder.setText(R.id.tv_right_free, bean.getFreeValue());
        // Both value colors are fixed and set on every bind, so the VIP and free columns keep
        // their distinct colors whichever item a reused row showed before.
        _holder.setTextColor(R.id.tv_right_vip, Color.parseColor("#2D2D2D"));
        _holder.setTextColor(R.id.tv_right_free, Color.parseColor("#999999"));
    }
}
