package com.lorvadex.module_user.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.common.utils.ToastUtils;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.SnowFlake;

import app.core.AccountApi;

/**
 * Account requests of the log-in, register and password screens, through {@link AccountApi}.
 * AccountApi checks the input first and shows its own warning when a field is wrong.
 */
public class UserViewModel extends BaseViewModel {
    public MutableLiveData<UserInfoEntity> loginSuccess = new MutableLiveData<>();
    public MutableLiveData<UserInfoEntity> registerSuccess = new MutableLiveData<>();
    /** The server's answer once an SMS code is sent (non-empty). */
    public MutableLiveData<String> phoneCode = new MutableLiveData<>();
    /** true: the phone number has no account. */
    public MutableLiveData<Boolean> phoneIsRegister = new MutableLiveData<>();
    public MutableLiveData<Boolean> changePasswordSuccess = new MutableLiveData<>();

    public void login(LifecycleOwner owner, String appId, String phone, String password) {
        AccountApi.loginByPassword(owner, appId, phone, password, SnowFlake.getUUID(), "",
                this.<UserInfoEntity>request(loginSuccess::setValue, ToastUtils::showShort));
    }

    /**
     * Sends an SMS code to the phone, under the caller's app id. Both entries of the number must
     * match.
     */
    public void sendPhoneCode(LifecycleOwner owner, String phone, String confirmPhone, String appId) {
        if (!phone.equals(confirmPhone)) {
            ToastUtils.showShort("两次输入的手机号不一致");
            return;
        }
        AccountApi.appId = appId;
        AccountApi.sendPhoneCode(owner, phone, this.<String>request(phoneCode::setValue, null));
    }

    public void registerPhoneCode(LifecycleOwner owner, String appId, String phone, String password, String confirmPhone,
                                  String confirmPassword, String uuid, String code) {
        AccountApi.registerByPhone(owner, appId, phone, password, confirmPhone, confirmPassword, uuid, code,
                this.<UserInfoEntity>request(registerSuccess::setValue, null));
    }

    /** Sets a new password with an SMS code. */
    public void changePasswordOnPhoneCode(LifecycleOwner owner, String appId, String phone, String password,
                                          String confirmPhone, String confirmPassword, String code) {
        AccountApi.resetPassword(owner, appId, phone, password, confirmPhone, confirmPassword, code, passwordCallback());
    }

    /** Sets a new password with an SMS code, from a screen that asks for the number once. */
    public void modifyPassword(LifecycleOwner owner, String appId, String phone, String code, String password,
                               String confirmPassword) {
        AccountApi.resetPassword(owner, appId, phone, password, phone, confirmPassword, code, passwordCallback());
    }

    /**
     * Asks the server to send a code to the account of this phone; its answer tells whether the
     * account exists.
     */
    public void checkPhoneIsRegister(LifecycleOwner owner, String phone) {
        AccountApi.sendAccountCode(owner, phone,
                this.<Boolean>request(sent -> phoneIsRegister.setValue(!Boolean.TRUE.equals(sent)), null));
    }

    private app.core.ResultCallback2<Boolean> passwordCallback() {
        return this.<Boolean>request(ok -> {
            ToastUtils.showShort("密码修改成功");
            changePasswordSuccess.setValue(ok);
        }, ToastUtils::showShort);
    }
}
