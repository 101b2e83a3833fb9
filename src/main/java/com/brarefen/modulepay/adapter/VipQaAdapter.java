/*
 * Binds each question-and-answer entry to a row by writing its question and answer text into two
 * text views. It adds no state of its own beyond the list the base adapter holds.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.entity.VipQaEntity;

import java.util.List;

public class VipQaAdapter extends BaseRecylerAdapter<VipQaEntity> {

    public VipQaAdapter(Context _Context, List<VipQaEntity> _list, int _itemRes) {
        super(_Context, _list, _itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder _holder, int _position) {
        VipQaEntity bean = mDatas.get(_position);
        _holder.setText(R.id.tv_qa_question, bean.getQuestion());
        _holder.setText(R.id.tv_qa_answer, bean.getAnswer());
    }
}
