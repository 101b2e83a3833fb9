/*
 * Fills each row of a four-column table from one personal-information entity, putting its four
 * texts into tv_p_01 through tv_p_04 in order.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.adapter;

import android.content.Context;

import com.seldelix.new_musical_guitar_260918_2156.entitys.PersonalInformationEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.wytyq.tunerlitevtb.R;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {


    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each bind sets all four columns, so text left from a recycled row is always replaced.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());

    }

}
