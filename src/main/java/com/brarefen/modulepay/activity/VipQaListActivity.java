/*
 * Lists the membership questions built by `VipContentData.buildQaList` and opens
 * `VipQaDetailActivity` for the tapped row. It shares the `activity_vip_content_list` layout with
 * `VipReviewListActivity`, differing only in the title, the row layout and the adapter.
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
import com.brarefen.modulepay.adapter.VipQaTopicAdapter;
import com.brarefen.modulepay.databinding.ActivityVipContentListBinding;
import com.brarefen.modulepay.util.VipContentData;

/**
 * All questions about the VIP membership; a question opens its answers.
 */
public class VipQaListActivity extends BaseActivity<ActivityVipContentListBinding, BasePresenter> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipQaListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_content_list);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("会员问答");
        // Each question row is drawn with the `vip_item_qa_topic` layout.
        VipQaTopicAdapter adapter = new VipQaTopicAdapter(this, VipContentData.buildQaList(), R.layout.vip_item_qa_topic);
        // The click passes the row's entity straight on, so the detail screen receives the same
        // `VipQaEntity` the row shows.
        adapter.setOnItemClickLitener((v, position, item) -> VipQaDetailActivity.start(this, item));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Registers this activity as the layout's click-listener variable; `onClickCallback` acts
        // only for `iv_title_back` and finishes the screen.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
