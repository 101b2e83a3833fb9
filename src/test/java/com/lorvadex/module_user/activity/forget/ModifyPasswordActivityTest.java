/*
 * Checks the modify-password screen, which uses the forget-password binding. One test reaches the
 * screen the way a user does, from the user info screen's link, and carries a fresh registration
 * through code, new password and a new log-in. The other tests open it directly to check the
 * empty-phone warning and a phone that has no account. setUp makes sure StandInServer is running
 * and no one is signed in.
 */
package com.lorvadex.module_user.activity.forget;

import static com.appserver.standin.StandInServer.await;
import static com.appserver.standin.StandInServer.lastToast;
import static com.lorvadex.module_user.activity.login.LoginActivityTest.binding;
import static com.lorvadex.module_user.activity.login.LoginActivityTest.logIn;
import static com.lorvadex.module_user.activity.register.MessageRegisterActivityTest.newPhone;
import static com.lorvadex.module_user.activity.register.MessageRegisterActivityTest.registerThroughScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appserver.standin.StandInServer;
import com.lorvadex.module_user.activity.userinfo.UserInfoActivity;
import com.lorvadex.module_user.databinding.ActivityForgetPasswordBinding;
import com.lorvadex.module_user.databinding.ActivityUserInfoBinding;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    @Before
    public void setUp() {
        StandInServer.get();
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    @Test
    public void fromUserInfoTheCodeIsSentAndTheNewPasswordLogsIn() throws Exception {
        String phone = newPhone();
        registerThroughScreen(phone, "guitar123");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((ActivityUserInfoBinding) binding(info)).tvModifyPassword.performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        ActivityForgetPasswordBinding b = binding(Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get());

        b.etInputPhone.setText(phone);
        b.tvSendCode.performClick();
        // Instead of watching a countdown view, the wait ends once the server holds a code for
        // this phone.
        await(() -> StandInServer.get().lastCode(phone) != null);
        b.etInputCode.setText(StandInServer.get().lastCode(phone));
        b.etInputPassword.setText("newpass88");
        b.etConfirmInputPassword.setText("newpass88");
        assertTrue(b.btnConfirm.isEnabled());
        b.btnConfirm.performClick();
        await(() -> "密码修改成功".equals(lastToast()));

        // The user is signed out first, so that logIn proves the new password on its own.
        UserInfoUtils.getInstance().clearLoginInfo();
        assertTrue(logIn(phone, "newpass88").isFinishing());
    }

    @Test
    public void anEmptyPhoneFieldGetsTheScreensWarning() throws Exception {
        ActivityForgetPasswordBinding b = binding(Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get());
        b.tvSendCode.performClick();
        // An empty phone is caught on the screen, so the toast can be read at once without
        // waiting.
        assertEquals("请输入手机号", lastToast());
    }

    @Test
    public void aPhoneWithoutAccountIsToldSoAndGetsNoCode() throws Exception {
        String phone = newPhone();
        ActivityForgetPasswordBinding b = binding(Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get());
        b.etInputPhone.setText(phone);
        b.tvSendCode.performClick();
        await(() -> "该手机号未注册！".equals(lastToast()));
        // The server refuses the unregistered number and records no code for it.
        assertNull(StandInServer.get().lastCode(phone));
    }
}
