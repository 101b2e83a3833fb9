/*
 * Binds answer entries to rows, each showing an avatar image, a name, the content and an optional
 * tag label.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.entity.VipQaAnswerEntity;

import java.util.List;

public class VipQaAnswerAdapter extends BaseRecylerAdapter<VipQaAnswerEntity> {

    public VipQaAnswerAdapter(Context _Context, List<VipQaAnswerEntity> _list, int _itemRes) {
        super(_Context, _list, _itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder _holder, int _position) {
        VipQaAnswerEntity bean = mDatas.get(_position);
        _holder.setImageResource(R.id.iv_qa_answer_avatar, bean.getAvatarRes());
        _holder.setText(R.id.tv_qa_answer_name, bean.getName());
        _holder.setText(R.id.tv_qa_answer_content, bean.getContent());
        // The tag view is shown or hidden on every bind because a reused row would otherwise keep
        // an earlier item's visibility and text. A null or empty tag hides the view.
        if (TextUtils.isEmpty(bean.getTag())) {
            _holder.getView(R.id.tv_qa_answer_tag).setVisibility(View.GONE);
        } else {
            _holder.getView(R.id.tv_qa_answer_tag).setVisibility(View.VISIBLE);
            _holder.setText(R.id.tv_qa_answer_tag, bean.getTag());
        }
    }
}
