/*
 * One holder type serves both group-title and child rows. findViewById returns null for views
 * missing from the inflated layout, so group binds rely only on tvTitle and child binds only on
 * rv.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_musical_guitar_260918_2156.base.BaseViewHolder;
import com.wytyq.tunerlitevtb.R;

public class ChordNameHolder extends BaseViewHolder {

    public RecyclerView rv;
    public TextView tvTitle;
    public ImageView ivTitleRight;

    public ChordNameHolder(Context context, View convertView, int viewType) {
        super(context, convertView, viewType);
        rv = (RecyclerView) convertView.findViewById(R.id.rv);
        tvTitle = (TextView) convertView.findViewById(com.lhd.audiowave.R.id.tv_title);
        ivTitleRight = (ImageView) convertView.findViewById(R.id.iv_title_arrow);
    }


    @Override
    public int getChildViewResId() {
        return R.id.child;
    }

    @Override
    public int getGroupViewResId() {
        return R.id.group;
    }
}
