/*
 * Drives a phone registration form with phone, password, a repeated phone, a repeated password and
 * an SMS code. Four TextWatchers keep one completion flag each, and changeButtonStatus enables the
 * register button only when all four are non-blank. Tapping send-code asks the shared
 * UserViewModel for a code; when phoneCode delivers a non-empty value, setObservable hides the
 * send link and runs a 60-second RxJava countdown. Register collects the trimmed fields plus an id
 * made once per activity and passes them to registerPhoneCode, and registerSuccess reports the
 * outcome with a toast. onDestroy disposes the countdown subscription.
 */
package com.lorvadex.module_user.activity.register;

import app.core.ClickCallback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityRegisterBinding;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.AppPackageInfo;
import com.lorvadex.module_user.utils.SnowFlake;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MessageRegisterActivity extends UserViewModelBaseActivity<ActivityRegisterBinding, BasePresenter> {

    /**
     * Completion flags for the two phone fields and the two password fields; the code field has no
     * flag, so it does not affect the register button.
     */
    private boolean phoneIsInputComplete = false;
    private boolean passwordIsInputComplete = false;
    private boolean phoneIsConfirmInputComplete = false;
    private boolean passwordIsConfirmInputComplete = false;
    /**
     * Generated once when the activity is created and sent with every register request from this
     * screen.
     */
    private String uuid = SnowFlake.getUUID();

    private final UserViewModel userViewModel = new UserViewModel();

    /**
     * Each flag starts false, meaning that password field is masked.
     */
    private boolean pwdIsShow = false,pwdIsShow2 = false;//密码是否可见

    @Override
    public void bindEvent() {
        // Watchers are attached before the click listeners, and each watcher updates the button on
        // every edit.
        setTextChangeListener();

        binding.btnRegister.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.ivChangePwdStatus02.setOnClickListener(this);
    }

    private void setTextChangeListener(){
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means spaces alone leave the flag false.
                phoneIsInputComplete = !TextUtils.isEmpty(editable.toString().trim());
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
                passwordIsInputComplete = !TextUtils.isEmpty(editable.toString().trim());
                changeButtonStatus();
            }
        });

        binding.etConfirmInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                phoneIsConfirmInputComplete = !TextUtils.isEmpty(editable.toString().trim());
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
                passwordIsConfirmInputComplete = !TextUtils.isEmpty(editable.toString().trim());
                changeButtonStatus();
            }
        });
    }

    /**
     * Only the enabled state changes here; the button's look comes from its own resources.
     */
    private void changeButtonStatus() {
        if (passwordIsInputComplete && phoneIsInputComplete && phoneIsConfirmInputComplete && passwordIsConfirmInputComplete){
            binding.btnRegister.setEnabled(true);
        }else {
            binding.btnRegister.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        //显示验证码
        binding.conCode.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the image's layout space while hiding it, so the code row keeps its
        // width.
        binding.iVCode.setVisibility(View.INVISIBLE);

        // Shows a success toast for every value posted to registerSuccess; this screen stays open
        // afterwards.
        userViewModel.registerSuccess.observe(this, userInfoEntity -> {
            VtbLogUtil.d("注册成功了--------------》");
            Toast.makeText(MessageRegisterActivity.this,"注册成功",Toast.LENGTH_SHORT).show();
        });

        userViewModel.phoneCode.observe(this, s -> {
            // An empty or null code value is ignored, so the countdown starts only after the view
            // model reports a sent code.
            if (!StringUtils.isEmpty(s)){
                ToastUtils.showShort("验证码发送成功");
                setObservable();
            }
        });

        binding.myActionBar.setLeftIconClick(new ClickCallback<Integer>() {
            @Override
            public void onClick(Integer integer) {
                MessageRegisterActivity.this.finish();
            }
        });

        // The send link gets its own listener here instead of going through onClickCallback, which
        // has no branch for it; both phone fields and the application id go to sendPhoneCode.
        binding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userViewModel.sendPhoneCode(MessageRegisterActivity.this,
                        binding.etInputPhone.getText().toString().trim(),
                        binding.etConfirmInputPhone.getText().toString().trim(),
                        AppConfigInfo.APPLICATION_ID);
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
        setDataBindingLayout(R.layout.activity_register);
    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches on view id for the views given this as their listener in bindEvent.
        if (view.getId() == R.id.btnRegister){
            register();
        }else if (view.getId() == R.id.iVCode){
            // the image code is hidden; clicking it does nothing
        }else if (view.getId() == R.id.ivChangePwdStatus){
            // Switches the field according to the current flag and only then flips it; from false,
            // the first tap reveals the text and sets the closed-eye icon.
            if (pwdIsShow){
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_user_to_view);
            }else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_user_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        }else if (view.getId() == R.id.ivChangePwdStatus_02){
            if (pwdIsShow2){
                binding.etConfirmInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus02.setImageResource(R.mipmap.aa_user_to_view);
            }else {
                binding.etConfirmInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus02.setImageResource(R.mipmap.aa_user_close_look_at);
            }
            pwdIsShow2 = !pwdIsShow2;
            binding.etConfirmInputPassword.postInvalidate();
        }
    }

    private void register(){
        if (userViewModel!=null){
            // The package name goes to the server as the app id.
            String AppId = AppPackageInfo.getPackageName(this);

            String phoneNum = binding.etInputPhone.getText().toString().trim();

            String password = binding.etInputPassword.getText().toString().trim();

            String confirmMobile = binding.etConfirmInputPhone.getText().toString().trim();

            String confirmPassword = binding.etConfirmInputPassword.getText().toString().trim();

            // The code is read even though it plays no part in enabling the button, so it may be
            // empty here.
            String code = binding.etCode.getText().toString().trim();

            userViewModel.registerPhoneCode(this,AppId,phoneNum,password,confirmMobile,confirmPassword,uuid,code);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops the interval, so no later tick touches the views of this destroyed
        // activity.
        super.onDestroy();
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
    }

    /**
     * Subscription of the running countdown, kept so a new countdown or onDestroy can dispose it;
     * isStart and startTime are the countdown's running flag and its remaining seconds.
     */
    public Disposable observable=null;
    public boolean isStart=false;
    public int startTime = 60;

    private void setObservable(){
        binding.tvSendTime.setVisibility(View.VISIBLE);
        binding.tvSendCode.setVisibility(View.INVISIBLE);
        // Resetting to 60 on every successful send restarts the countdown in full.
        startTime = 60;
        isStart = true;
        // Disposing any earlier subscription first means only one interval updates startTime; two
        // would make it fall by two each second.
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        // Ticks are produced on the io scheduler and delivered on the main thread, so the accept
        // body can update views directly.
        observable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // After isStart turns false the interval keeps emitting, but this check
                        // makes the remaining ticks do nothing.
                        if (MessageRegisterActivity.this.isStart) {
                            startTime--;
                            // Starting from 60, the first tick shows 59 and the 59th shows 1; the
                            // 60th tick reaches 0, hides the timer and shows the send link again,
                            // about 60 seconds after the send.
                            if (startTime>0){
                                binding.tvSendTime.setText(""+startTime);
                            }else {
                                isStart = false;
                                binding.tvSendTime.setVisibility(View.INVISIBLE);
                                binding.tvSendCode.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }


}
