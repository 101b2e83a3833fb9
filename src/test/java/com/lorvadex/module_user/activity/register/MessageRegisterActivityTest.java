/*
 * Checks registration by SMS code, and supplies newPhone and registerThroughScreen, which the
 * log-in and password tests use to make accounts. registerThroughScreen drives the form as a user
 * would and returns only once the new user is stored as signed in. The tests cover a good
 * registration, a wrong code, and the rule that enables the button and refuses mismatched
 * passwords.
 */
package com.lorvadex.module_user.activity.register;

import static com.appserver.standin.StandInServer.await;
import static com.appserver.standin.StandInServer.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.appserver.standin.StandInServer;
import com.lorvadex.module_user.databinding.ActivityRegisterBinding;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MessageRegisterActivityTest {

    public static String newPhone() {
        // Builds an 11-digit number: 139 followed by a random value from 0 to 99999999 padded to
        // eight digits, so 42 gives 13900000042. The value is random, so two calls can rarely
        // match.
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /**
     * Does the same reflective read as LoginActivityTest.binding but casts to the register
     * binding, so it fits MessageRegisterActivity only.
     */
    static ActivityRegisterBinding binding(Object activity) throws Exception {
        Field f = com.brarefen.common.base.BaseActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (ActivityRegisterBinding) f.get(activity);
    }

    /** Registers the phone on the register screen as a user would: send code, enter it, register. */
    public static void registerThroughScreen(String phone, String password) throws Exception {
        UserInfoUtils.getInstance().clearLoginInfo(); // the wait below is for this registration's sign-in
        ActivityController<MessageRegisterActivity> c = Robolectric.buildActivity(MessageRegisterActivity.class).setup();
        ActivityRegisterBinding b = binding(c.get());
        b.etInputPhone.setText(phone);
        b.etConfirmInputPhone.setText(phone);
        b.tvSendCode.performClick();
        // The countdown text turns visible once the code request has gone through; after that the
        // code can be read from the server.
        await(() -> b.tvSendTime.getVisibility() == View.VISIBLE);
        b.etCode.setText(StandInServer.get().lastCode(phone));
        b.etInputPassword.setText(password);
        b.etConfirmInputPassword.setText(password);
        // The phone, confirm phone, code and both passwords are now filled, so the button must be
        // enabled before it is tapped.
        assertTrue(b.btnRegister.isEnabled());
        b.btnRegister.performClick();
        await(() -> UserInfoUtils.getInstance().getUserInfoEntity() != null);
        // Takes the register screen to the end of its lifecycle before returning.
        c.pause().stop().destroy();
    }

    @Before
    public void setUp() {
        StandInServer.get();
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    @Test
    public void registersAPhoneWithTheSmsCodeAndSignsIn() throws Exception {
        String phone = newPhone();
        registerThroughScreen(phone, "guitar123");
        assertEquals("注册成功", lastToast());
        assertEquals(phone, UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone());
    }

    @Test
    public void aWrongCodeIsRefusedAndNoOneIsSignedIn() throws Exception {
        String phone = newPhone();
        MessageRegisterActivity activity = Robolectric.buildActivity(MessageRegisterActivity.class).setup().get();
        ActivityRegisterBinding b = binding(activity);
        b.etInputPhone.setText(phone);
        b.etConfirmInputPhone.setText(phone);
        b.tvSendCode.performClick();
        await(() -> b.tvSendTime.getVisibility() == View.VISIBLE);
        String code = StandInServer.get().lastCode(phone);
        // Uses a code sure to differ from the sent one, the same way the reset tests do.
        b.etCode.setText(code.equals("000000") ? "111111" : "000000");
        b.etInputPassword.setText("guitar123");
        b.etConfirmInputPassword.setText("guitar123");
        b.btnRegister.performClick();
        await(() -> "验证码错误".equals(lastToast()));
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
    }

    @Test
    public void theRegisterButtonWaitsForAllFourFieldsAndMismatchedPasswordsAreRefused() throws Exception {
        ActivityRegisterBinding b = binding(Robolectric.buildActivity(MessageRegisterActivity.class).setup().get());
        String phone = newPhone();
        b.etInputPhone.setText(phone);
        b.etConfirmInputPhone.setText(phone);
        b.etInputPassword.setText("guitar123");
        // With three fields filled the button stays disabled. Filling the confirm password enables
        // it, even though no code was entered and the two passwords differ.
        assertTrue(!b.btnRegister.isEnabled());
        b.etConfirmInputPassword.setText("guitar124");
        assertTrue(b.btnRegister.isEnabled());
        b.btnRegister.performClick();
        // The mismatch is caught on tap: the toast is present at once and no user is stored.
        assertEquals("两次输入的密码不一致", lastToast());
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
    }
}
