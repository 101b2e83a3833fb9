/*
 * Shows the stored user's nickname, phone and VIP state and handles two taps: one opens
 * ModifyPasswordActivity, the other clears the login info and closes the screen. All user data is
 * read from the UserInfoUtils singleton.
 */
package com.lorvadex.module_user.activity.userinfo;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.forget.ModifyPasswordActivity;
import com.lorvadex.module_user.databinding.ActivityUserInfoBinding;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

/**
 * The signed-in user: nickname, phone and membership, with password change and log-out.
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, BasePresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_info);
    }

    @Override
    public void initView() {
        binding.myActionBar.setLeftIconClick(id -> finish());
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        // A missing entity and a missing inner UserInfo both end in null, so the one check below
        // covers both cases.
        UserInfoEntity.UserInfo info = entity == null ? null : entity.getUserInfo();
        // With no user there is nothing to show, so the screen closes before any text view is
        // written.
        if (info == null) {
            finish();
            return;
        }
        // Only the nickname gets a "-" fallback; the phone is passed to setText as it is, even
        // when null.
        binding.tvNickName.setText(info.getNickname() == null ? "-" : info.getNickname());
        binding.tvPhone.setText(info.getPhone());
        binding.tvVipStatus.setText(UserInfoUtils.getInstance().isVip() ? "已开通" : "未开通");
    }

    @Override
    public void bindEvent() {
        // Both views share this activity as their listener, and onClickCallback tells them apart
        // by view id.
        binding.tvModifyPassword.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvModifyPassword) {
            skipAct(ModifyPasswordActivity.class);
        } else if (view.getId() == R.id.btnLogout) {
            UserInfoUtils.getInstance().clearLoginInfo();
            finish();
        }
    }
}
