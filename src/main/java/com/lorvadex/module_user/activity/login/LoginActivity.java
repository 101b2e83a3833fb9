/*
 * super.onCreate hooks the loading dialog to userViewModel before setDataBindingLayout applies
 * activity_login. initView wires the back icon and the success observer, bindEvent routes four
 * views to onClickCallback, and onClickCallback dispatches on the view id.
 */
package com.lorvadex.module_user.activity.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.activity.forget.ChangePasswordOnPhoneCodeActivity;
import com.lorvadex.module_user.activity.register.MessageRegisterActivity;
import com.lorvadex.module_user.databinding.ActivityLoginBinding;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.AppPackageInfo;

/**
 * Log-in with phone and password. A successful log-in stores the user (AccountApi) and closes the
 * screen; from here the user can also register or reset a forgotten password.
 */
public class LoginActivity extends UserViewModelBaseActivity<ActivityLoginBinding, BasePresenter> {
    /**
     * One model per activity object, created with the field so it already exists when the
     * superclass's onCreate calls setBaseViewModel.
     */
    private final UserViewModel userViewModel = new UserViewModel();
    /**
     * False means the password is masked; each tap on the eye icon flips it.
     */
    private boolean pwdIsShow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_login);
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    public void initView() {
        binding.myActionBar.setLeftIconClick(id -> finish());
        // Every success value shows a toast and closes the screen; the value itself is not read
        // here.
        userViewModel.loginSuccess.observe(this, userInfoEntity -> {
            ToastUtils.showShort("登录成功");
            finish();
        });
    }

    @Override
    public void bindEvent() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            // The package name from AppPackageInfo is passed first, then the phone and password,
            // each trimmed of surrounding whitespace.
            userViewModel.login(this, AppPackageInfo.getPackageName(this),
                    binding.etInputPhone.getText().toString().trim(),
                    binding.etInputPassword.getText().toString().trim());
        } else if (id == R.id.tvRegister) {
            skipAct(MessageRegisterActivity.class);
        } else if (id == R.id.tvForgetPassword) {
            skipAct(ChangePasswordOnPhoneCodeActivity.class);
        } else if (id == R.id.ivChangePwdStatus) {
            // HideReturnsTransformationMethod shows the text plainly and
            // PasswordTransformationMethod masks it. The icon swaps with the same flag, so the
            // icon and the text state stay in step.
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.setTransformationMethod(pwdIsShow
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.ivChangePwdStatus.setImageResource(pwdIsShow ? R.mipmap.aa_user_close_look_at : R.mipmap.aa_user_to_view);
        }
    }
}
