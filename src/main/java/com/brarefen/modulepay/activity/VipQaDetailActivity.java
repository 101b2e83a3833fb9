/*
 * Shows one question, its avatar and a list of its answers, taken from the `VipQaEntity` passed as
 * a serializable extra by `start`. The back arrow reaches `onClickCallback` through the binding's
 * onClickListener variable, which the binding attaches to `iv_title_back`.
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
import com.brarefen.modulepay.adapter.VipQaAnswerAdapter;
import com.brarefen.modulepay.databinding.ActivityVipQaDetailBinding;
import com.brarefen.modulepay.entity.VipQaEntity;

/**
 * One question about the VIP membership with all its answers.
 */
public class VipQaDetailActivity extends BaseActivity<ActivityVipQaDetailBinding, BasePresenter> {
    private static final String EXTRA_QA = "qa";

    public static void start(Context context, VipQaEntity qa) {
        Intent intent = new Intent(context, VipQaDetailActivity.class);
        // Stored under `EXTRA_QA` and read back with `getSerializableExtra`, so `VipQaEntity` must
        // implement Serializable.
        intent.putExtra(EXTRA_QA, qa);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_qa_detail);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("问答详情");
        VipQaEntity qa = (VipQaEntity) getIntent().getSerializableExtra(EXTRA_QA);
        // With no extra the screen closes at once and the rest of `initView` is skipped, so the
        // views are never filled.
        if (qa == null) {
            finish();
            return;
        }
        binding.ivQaQuestionAvatar.setImageResource(qa.getQuestionAvatarRes());
        binding.tvQaQuestion.setText(qa.getQuestion());
        binding.rvAnswers.setLayoutManager(new LinearLayoutManager(this));
        // Each answer in the list is drawn with the `vip_item_qa_answer` row layout.
        binding.rvAnswers.setAdapter(new VipQaAnswerAdapter(this, qa.getAnswers(), R.layout.vip_item_qa_answer));
    }

    @Override
    public void bindEvent() {
        // Setting the variable makes this activity the back arrow's listener;
        // `ActivityVipQaDetailBindingImpl` applies it in `executeBindings`.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
