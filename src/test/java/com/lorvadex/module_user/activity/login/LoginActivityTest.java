/*
 * Checks the log-in screen and provides helpers that the other user screen tests import. binding
 * reaches into BaseActivity for the private view binding of any screen. logIn fills the log-in
 * form, taps the button and waits for the outcome. Each test starts with a freshly registered
 * phone and no one signed in, then checks a good log-in and the user info it stores, a wrong
 * password, an empty phone and the link to registration.
 */
package com.lorvadex.module_user.activity.login;

import static com.appserver.standin.StandInServer.await;
import static com.appserver.standin.StandInServer.lastToast;
import static com.lorvadex.module_user.activity.register.MessageRegisterActivityTest.newPhone;
import static com.lorvadex.module_user.activity.register.MessageRegisterActivityTest.registerThroughScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appserver.standin.StandInServer;
import com.brarefen.common.base.BaseActivity;
import com.lorvadex.module_user.activity.register.MessageRegisterActivity;
import com.lorvadex.module_user.activity.userinfo.UserInfoActivity;
import com.lorvadex.module_user.databinding.ActivityLoginBinding;
import com.lorvadex.module_user.databinding.ActivityUserInfoBinding;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Reads BaseActivity's private binding field by reflection. The cast to B is unchecked, so the
     * caller's assignment decides the type, and a mismatch fails with ClassCastException where the
     * value is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Object activity) throws Exception {
        Field f = BaseActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (B) f.get(activity);
    }

    /** Logs in on the log-in screen; returns the screen after the server's answer. */
    public static LoginActivity logIn(String phone, String password) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(activity);
        b.etInputPhone.setText(phone);
        b.etInputPassword.setText(password);
        // The toast shown before the tap is kept, so a toast left from an earlier step is not
        // taken as this log-in's answer.
        String before = lastToast();
        b.btnLogin.performClick();
        // The wait ends when the screen finishes, which is how success shows, or when a toast
        // different from the earlier one appears. If the answer repeats the previous toast text
        // and the screen stays open, this condition sees no change.
        await(() -> activity.isFinishing() || lastToast() != null && !lastToast().equals(before));
        return activity;
    }

    private String phone;

    @Before
    public void setUp() throws Exception {
        StandInServer.get();
        phone = newPhone();
        registerThroughScreen(phone, "guitar123");
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    @Test
    public void logsInAndTheUserInfoScreenShowsTheUser() throws Exception {
        LoginActivity activity = logIn(phone, "guitar123");
        assertTrue(activity.isFinishing());
        assertEquals("登录成功", lastToast());

        ActivityUserInfoBinding info = binding(Robolectric.buildActivity(UserInfoActivity.class).setup().get());
        assertEquals(phone, info.tvPhone.getText().toString());
        // The nickname is the prefix followed by the phone from its eighth digit on. For
        // 13912345678, substring(7) is 5678.
        assertEquals("用户" + phone.substring(7), info.tvNickName.getText().toString());
        assertEquals("未开通", info.tvVipStatus.getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity activity = logIn(phone, "guitar999");
        assertFalse(activity.isFinishing());
        assertEquals("密码错误", lastToast());
        // A refused log-in stores no user.
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
    }

    @Test
    public void anEmptyPhoneFieldGetsTheScreensWarningAndSendsNothing() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(activity);
        b.etInputPassword.setText("guitar123");
        b.btnLogin.performClick();
        // An empty phone is caught before any request, so the toast is checked without await and
        // nothing is stored.
        assertEquals("请输入手机号", lastToast());
        assertFalse(activity.isFinishing());
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
    }

    @Test
    public void theRegisterLinkOpensTheRegisterScreen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(activity);
        b.tvRegister.performClick();
        // The link starts the register screen; only the target of the recorded intent is checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageRegisterActivity.class.getName(), next.getComponent().getClassName());
    }
}
