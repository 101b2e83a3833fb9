/*
 * Binds review entries to rows with an avatar, name, role, content, date, an optional tag, and a
 * star rating that shows only as many star images as the rating.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.entity.VipReviewEntity;

import java.util.List;

public class VipReviewAdapter extends BaseRecylerAdapter<VipReviewEntity> {

    public VipReviewAdapter(Context _Context, List<VipReviewEntity> _list, int _itemRes) {
        super(_Context, _list, _itemRes);
    }

    @Override
    public void convert(MyRecylerViewHolder _holder, int _position) {
        VipReviewEntity bean = mDatas.get(_position);
        _holder.setImageResource(R.id.iv_review_avatar, bean.getAvatarRes());
        _holder.setText(R.id.tv_review_name, bean.getName());
        _holder.setText(R.id.tv_review_role, bean.getRole());
        _holder.setText(R.id.tv_review_content, bean.getContent());
        _holder.setText(R.id.tv_review_date, bean.getDate());
        // Visibility is reset on every bind so a reused row does not keep an earlier item's tag. A
        // null or empty tag hides the view.
        if (TextUtils.isEmpty(bean.getTag())) {
            _holder.getView(R.id.tv_review_tag).setVisibility(View.GONE);
        } else {
            _holder.getView(R.id.tv_review_tag).setVisibility(View.VISIBLE);
            _holder.setText(R.id.tv_review_tag, bean.getTag());
        }

        LinearLayout llStar = (LinearLayout) _holder.getView(R.id.ll_review_star);
        int starCount = bean.getStarCount();
        // Children at indexes below starCount are shown and the rest are hidden. With five star
        // images and starCount 3, indexes 0 to 2 show. A count of 0 hides them all, and a count
        // above the child total shows them all. Non-image children are left untouched but still
        // take up indexes.
        for (int i = 0; i < llStar.getChildCount(); i++) {
            View child = llStar.getChildAt(i);
            if (child instanceof ImageView) {
                child.setVisibility(i < starCount ? View.VISIBLE : View.GONE);
            }
        }
    }
}
