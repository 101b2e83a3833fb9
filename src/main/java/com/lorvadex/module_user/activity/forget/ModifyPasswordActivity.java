/*
 * Drives a password-reset form: the user enters a phone number, a verification code, a new
 * password and its confirmation, and the confirm button enables only once all four are non-blank.
 * Each field's TextWatcher updates its own completion flag and then calls changeButtonStatus,
 * which reads all four flags together. Clicks on this activity's registered views arrive in
 * onClickCallback, which resets the password, toggles password visibility or starts a code
 * request. A code request first asks the shared UserViewModel whether the phone is registered,
 * then starts a 60-second CountDownTimer that onDestroy cancels.
 */
package com.lorvadex.module_user.activity.forget;

import app.core.ClickCallback;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BasePresenter;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityForgetPasswordBinding;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.AppPackageInfo;

public class ModifyPasswordActivity extends UserViewModelBaseActivity<ActivityForgetPasswordBinding, BasePresenter> {

    /**
     * One completion flag per input field, each true when that field holds non-whitespace text;
     * changeButtonStatus needs all four to be true.
     */
    private boolean phoneIsInputComplete = false;
    private boolean codeMsgComplete = false;
    private boolean passwordComplete = false;
    private boolean confirmPwdComplete = false;
    /**
     * Starts at 60 and is decremented once per second by codeTimer's onTick.
     */
    private int timeCount = 60;
    private Thread timeThread = null;
    /**
     * Holds the running code countdown so onDestroy can cancel it; it is null until the first code
     * request.
     */
    private CountDownTimer codeTimer = null;

    /**
     * Created with the activity and handed to the base class through setBaseViewModel, so
     * observers and requests here use the same instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    /**
     * Each flag starts false, meaning its field is masked; a toggle click flips it.
     */
    private boolean pwdIsShow = false,pwdIsShow2 = false;//密码是否可见

    @Override
    public void bindEvent() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming first means a field holding only spaces still counts as empty and keeps
                // the button disabled.
                phoneIsInputComplete = !TextUtils.isEmpty(editable.toString().trim());
                changeButtonStatus();
            }
        });

        binding.btnConfirm.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);

        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                codeMsgComplete = !TextUtils.isEmpty(editable.toString().trim());
                changeButtonStatus();
            }
        });

        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                passwordComplete = !TextUtils.isEmpty(editable.toString().trim());
                changeButtonStatus();
            }
        });

        binding.etConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                confirmPwdComplete = !TextUtils.isEmpty(editable.toString().trim());
                changeButtonStatus();
            }
        });

        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.ivChangePwdStatus02.setOnClickListener(this);
    }

    /**
     * Switches both background and enabled state together, so the button never looks active while
     * it ignores clicks.
     */
    private void changeButtonStatus() {
        if (passwordComplete && phoneIsInputComplete && confirmPwdComplete && codeMsgComplete) {
            binding.btnConfirm.setBackgroundResource(R.drawable.aa_user_common_btn);
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_user_btn_not_use_bg);
            binding.btnConfirm.setEnabled(false);
        }
    }

    private void checkPhone(String input) {
        if (userViewModel!=null){
            userViewModel.checkPhoneIsRegister(this,input);
        }
    }

    @Override
    public void initView() {
        // A true value from the registration check produces a short toast saying the phone number
        // is not registered; false shows nothing.
        userViewModel.phoneIsRegister.observe(this, aBoolean -> {
            if (aBoolean){
                ToastUtils.showShort("该手机号未注册！");
            }
        });

        // The action bar's left icon closes this screen.
        binding.myActionBar.setLeftIconClick(new ClickCallback<Integer>() {
            @Override
            public void onClick(Integer integer) {
                ModifyPasswordActivity.this.finish();
            }
        });
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate with the layout whose views the binding fields refer to.
        setDataBindingLayout(R.layout.activity_forget_password);
    }

    /**
     * Dispatches on view id; only views given this as their listener in bindEvent arrive here.
     */
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btnConfirm){//重置密码
            request();
        }else if (view.getId() == R.id.ivChangePwdStatus){//更改密码可见
            // The flag records the current state, so the field is switched first and the flag
            // flipped afterwards; from the initial false, the first tap shows plain text and sets
            // the closed-eye icon.
            if (pwdIsShow){
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_user_to_view);
            }else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_user_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            // Requests a redraw so the new transformation shows at once.
            binding.etInputPassword.postInvalidate();
        }else if (view.getId() == R.id.ivChangePwdStatus_02){//更改确认密码可见
            if (pwdIsShow2){
                binding.etConfirmInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus02.setImageResource(R.mipmap.aa_user_to_view);
            }else {
                binding.etConfirmInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus02.setImageResource(R.mipmap.aa_user_close_look_at);
            }
            pwdIsShow2 = !pwdIsShow2;
            binding.etConfirmInputPassword.postInvalidate();
        }else if (view.getId() == R.id.tvSendCode){//获取验证码
            startGetCodeMsg();
        }
    }

    /**
     * 重置密码
     */
    private void request(){
        // Every value is trimmed, matching the checks in the text watchers, and all four are
        // passed unchanged to modifyPassword along with the package name.
        String phoneNum = binding.etInputPhone.getText().toString().trim();

        String code = binding.etInputCode.getText().toString().trim();

        String password = binding.etInputPassword.getText().toString().trim();

        String passwordAgain = binding.etConfirmInputPassword.getText().toString().trim();

        userViewModel.modifyPassword(this, AppPackageInfo.getPackageName(this),phoneNum,code,password,passwordAgain);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops further ticks after the screen is gone; it is cleared so it
        // is not cancelled a second time.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    private void startGetCodeMsg(){
        // Relies on the phone flag kept by the watcher, so whitespace-only input gives the toast
        // instead of a request.
        if (!phoneIsInputComplete){
            showToast("请输入手机号");
        }else {
            checkPhone(binding.etInputPhone.getText().toString().trim());
            // 60000 ms total with 1000 ms ticks gives about 60 onTick calls, each lowering
            // timeCount by one.
            codeTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timeCount--;
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }
}
