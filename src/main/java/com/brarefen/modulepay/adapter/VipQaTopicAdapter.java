/*
 * Binds topic entries to rows, each showing a question with its avatar, one answer with its
 * avatar, and a line that gives the total number of answers.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.entity.VipQaEntity;

import java.util.List;

public class VipQaTopicAdapter extends BaseRecylerAdapter<VipQaEntity> {

    public VipQaTopicAdapter(Context _Context, List<VipQaEntity> _list, int _itemRes) {
        super(_Context, _list, _itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder _holder, int _position) {
        VipQaEntity bean = mDatas.get(_position);
        _holder.setImageResource(R.id.iv_qa_question_avatar, bean.getQuestionAvatarRes());
        _holder.setText(R.id.tv_qa_question, bean.getQuestion());
        _holder.setImageResource(R.id.iv_qa_answer_avatar, bean.getAnswerAvatarRes());
        _holder.setText(R.id.tv_qa_answer, bean.getAnswer());
        // Builds the label from the entry's answer count, so a count of 3 puts the number 3
        // between the fixed prefix and suffix text.
        _holder.setText(R.id.tv_qa_more, "全部" + bean.getAnswerCount() + "个回答");
    }
}
