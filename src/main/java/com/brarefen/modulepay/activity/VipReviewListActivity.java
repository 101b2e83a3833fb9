/*
 * Lists membership reviews from `VipContentData.buildReviewList` in the shared
 * `activity_vip_content_list` layout. Rows have no click handling; only the back arrow acts, and
 * it closes the screen.
 */
package com.brarefen.modulepay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.adapter.VipReviewAdapter;
import com.brarefen.modulepay.databinding.ActivityVipContentListBinding;
import com.brarefen.modulepay.util.VipContentData;

/**
 * All user reviews of the VIP membership.
 */
public class VipReviewListActivity extends BaseActivity<ActivityVipContentListBinding, BasePresenter> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipReviewListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_content_list);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("用户评价");
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Rows use the `vip_item_review` layout, and the adapter receives its items once, here.
        binding.rvList.setAdapter(new VipReviewAdapter(this, VipContentData.buildReviewList(), R.layout.vip_item_review));
    }

    @Override
    public void bindEvent() {
        // Same wiring as the question list: this activity becomes the binding's click listener,
        // and `onClickCallback` filters clicks by view id.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
