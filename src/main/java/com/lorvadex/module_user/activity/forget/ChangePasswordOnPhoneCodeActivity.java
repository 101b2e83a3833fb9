/*
 * Screen for resetting a password with an SMS code. Four text watchers keep the confirm button
 * disabled until both phone fields and both password fields hold non-blank text, and clicks are
 * routed through onClickCallback to the shared UserViewModel. When the view model's phoneCode
 * becomes non-empty, a one-second RxJava interval swaps the send-code label for a 60-second
 * countdown. That subscription is disposed before each restart and in onDestroy.
 */
package com.lorvadex.module_user.activity.forget;

import app.core.ClickCallback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.AppConfigInfo;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityChangePasswordOnPhoneCodeBinding;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.AppPackageInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ChangePasswordOnPhoneCodeActivity extends UserViewModelBaseActivity<ActivityChangePasswordOnPhoneCodeBinding, BasePresenter> {
    /**
     * One flag per input field, each updated by its own watcher and combined in
     * changeButtonStatus.
     */
    private boolean phoneIsInputComplete = false;
    private boolean passwordIsInputComplete = false;
    private boolean phoneIsConfirmInputComplete = false;
    private boolean passwordIsConfirmInputComplete = false;
    /**
     * The same instance is returned from setBaseViewModel and observed in initView, so the base
     * class and this screen share its LiveData.
     */
    private final UserViewModel userViewModel = new UserViewModel();
    private boolean pwdIsShow = false;
    private boolean pwdIsShow2 = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_change_password_on_phone_code);
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    public void bindEvent() {
        //更改密码按钮状态
        setTextChangeListener();
        // Each click is handled in onClickCallback, which dispatches on the view id.
        binding.btnConfirm.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.ivChangePwdStatus02.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
    }

    /**
     * The button is enabled only when all four flags are true. The code field is not checked here,
     * so an empty code still lets the request be sent.
     */
    private void changeButtonStatus() {
        if (passwordIsInputComplete && phoneIsInputComplete && phoneIsConfirmInputComplete && passwordIsConfirmInputComplete) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    private void setTextChangeListener() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is trimmed first, so a field holding only spaces counts as empty and keeps
                // the button disabled.
                phoneIsInputComplete = !TextUtils.isEmpty(s.toString().trim());
                changeButtonStatus();
            }
        });
        binding.etConfirmInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneIsConfirmInputComplete = !TextUtils.isEmpty(s.toString().trim());
                changeButtonStatus();
            }
        });
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordIsInputComplete = !TextUtils.isEmpty(s.toString().trim());
                changeButtonStatus();
            }
        });
        binding.etConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordIsConfirmInputComplete = !TextUtils.isEmpty(s.toString().trim());
                changeButtonStatus();
            }
        });
    }

    @Override
    public void initView() {
        // A toast appears only when the emitted value is true; false emissions are ignored.
        userViewModel.phoneIsRegister.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("该手机号未注册！");
                }
            }
        });
        binding.myActionBar.setLeftIconClick(new ClickCallback<Integer>() {
            @Override
            public void onClick(Integer integer) {
                finish();
            }
        });

        // An empty or null code is ignored. A non-empty one confirms the send and starts the
        // resend countdown.
        userViewModel.phoneCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!StringUtils.isEmpty(s)) {
                    com.brarefen.common.utils.ToastUtils.showShort("验证码发送成功");
                    setObservable();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btnConfirm) {
            request();
        } else if (view.getId() == R.id.tv_send_code) {
            // Both phone fields and the application id are passed as trimmed text. The countdown
            // does not start here; it starts only when phoneCode later emits a non-empty value.
            userViewModel.sendPhoneCode(this, binding.etInputPhone.getText().toString().trim(), binding.etConfirmInputPhone.getText().toString().trim(), AppConfigInfo.APPLICATION_ID);
        } else if (view.getId() == R.id.ivChangePwdStatus) {
            // pwdIsShow true means the text is currently visible, so this click masks it again and
            // restores the view icon.
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_user_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_user_close_look_at);

            }
            // The flag is flipped after the transformation is applied, so it always describes the
            // current state for the next click.
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        }
        else if (view.getId() == R.id.ivChangePwdStatus_02) {
            if (pwdIsShow2) {
                binding.etConfirmInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus02.setImageResource(R.mipmap.aa_user_to_view);
            } else {
                binding.etConfirmInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus02.setImageResource(R.mipmap.aa_user_close_look_at);

            }
            pwdIsShow2 = !pwdIsShow2;
            binding.etConfirmInputPassword.postInvalidate();
        }
    }

    private void request() {
        String packageName = AppPackageInfo.getPackageName(ChangePasswordOnPhoneCodeActivity.this);
        // All five inputs are trimmed before sending, together with this app's package name.
        userViewModel.changePasswordOnPhoneCode(this
                , packageName
                , binding.etInputPhone.getText().toString().trim()
                , binding.etInputPassword.getText().toString().trim()
                , binding.etConfirmInputPhone.getText().toString().trim()
                , binding.etConfirmInputPassword.getText().toString().trim()
                , binding.etCode.getText().toString().trim()
        );
    }

    /**
     * observable holds the running countdown subscription, isStart gates whether ticks still
     * count, and startTime is the number of seconds remaining.
     */
    public Disposable observable = null;
    public boolean isStart = false;
    public int startTime = 60;

    private void setObservable() {
        binding.tvSendTime.setVisibility(View.VISIBLE);
        binding.tvSendCode.setVisibility(View.INVISIBLE);
        // Resetting the counter and gate here lets a fresh code request restart the countdown from
        // 60 even while an earlier one is running.
        startTime = 60;
        isStart = true;
        // The previous timer is disposed first; otherwise two intervals would both decrement
        // startTime and the countdown would run twice as fast.
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        // The first tick arrives after one second. From 60, ticks show 59 down to 1, and the 60th
        // tick reaches 0 and restores the send button.
        observable = Observable.interval(1000, TimeUnit.MILLISECONDS) // 从0开始计数，每秒加1
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // Once isStart is false the interval keeps emitting, but every later tick
                        // is ignored until setObservable starts a new countdown.
                        if (isStart) {
                            startTime--;
                            if (startTime > 0) {
                                binding.tvSendTime.setText(startTime + "");
                            } else {
                                isStart = false;
                                binding.tvSendTime.setVisibility(View.INVISIBLE);
                                binding.tvSendCode.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks from touching the binding after the activity is gone.
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
    }
}
