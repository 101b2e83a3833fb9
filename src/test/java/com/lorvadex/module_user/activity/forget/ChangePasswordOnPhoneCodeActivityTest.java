/*
 * Checks the password reset screen that works with an SMS code, against StandInServer. setUp
 * registers a fresh phone through the register screen, signs out, opens the reset screen, enters
 * the phone twice and requests a code, waiting until the countdown text shows. The tests then
 * enter the code StandInServer recorded, or a wrong one, and prove the result by logging in with
 * the old and new passwords.
 */
package com.lorvadex.module_user.activity.forget;

import static com.appserver.standin.StandInServer.await;
import static com.appserver.standin.StandInServer.lastToast;
import static com.lorvadex.module_user.activity.login.LoginActivityTest.binding;
import static com.lorvadex.module_user.activity.login.LoginActivityTest.logIn;
import static com.lorvadex.module_user.activity.register.MessageRegisterActivityTest.newPhone;
import static com.lorvadex.module_user.activity.register.MessageRegisterActivityTest.registerThroughScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.appserver.standin.StandInServer;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.databinding.ActivityChangePasswordOnPhoneCodeBinding;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordOnPhoneCodeActivityTest {
    private String phone;
    private ActivityChangePasswordOnPhoneCodeBinding b;

    @Before
    public void setUp() throws Exception {
        StandInServer.get();
        phone = newPhone();
        registerThroughScreen(phone, "guitar123");
        // Registration signs the user in. Clearing that makes the later log-in checks start from
        // signed out.
        UserInfoUtils.getInstance().clearLoginInfo();
        b = binding(Robolectric.buildActivity(ChangePasswordOnPhoneCodeActivity.class).setup().get());
        b.etInputPhone.setText(phone);
        b.etConfirmInputPhone.setText(phone);
        b.tvSendCode.performClick();
        await(() -> b.tvSendTime.getVisibility() == View.VISIBLE);
    }

    @Test
    public void changesThePasswordWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        // The code is read back from the server's record for this phone, as a user would read it
        // from the message.
        b.etCode.setText(StandInServer.get().lastCode(phone));
        b.etInputPassword.setText("newpass88");
        b.etConfirmInputPassword.setText("newpass88");
        assertTrue(b.btnConfirm.isEnabled());
        b.btnConfirm.performClick();
        // The answer arrives asynchronously, so the test waits for the success toast.
        await(() -> "密码修改成功".equals(lastToast()));

        // The old password must now fail: the log-in screen stays open and shows the server's
        // refusal. The new password then finishes the screen and stores the user for this phone.
        assertFalse(logIn(phone, "guitar123").isFinishing());
        assertEquals("密码错误", lastToast());
        LoginActivity login = logIn(phone, "newpass88");
        assertTrue(login.isFinishing());
        assertEquals(phone, UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone());
    }

    @Test
    public void aWrongCodeLeavesThePasswordAsItWas() throws Exception {
        String code = StandInServer.get().lastCode(phone);
        // Picks a code sure to differ from the one sent: 111111 when the sent code is 000000,
        // otherwise 000000.
        b.etCode.setText(code.equals("000000") ? "111111" : "000000");
        b.etInputPassword.setText("newpass88");
        b.etConfirmInputPassword.setText("newpass88");
        b.btnConfirm.performClick();
        await(() -> "验证码错误".equals(lastToast()));
        // The old password still logs in, so nothing was changed.
        assertTrue(logIn(phone, "guitar123").isFinishing());
    }

    @Test
    public void aShortPasswordIsRefusedBeforeAnythingIsSent() throws Exception {
        b.etCode.setText(StandInServer.get().lastCode(phone));
        b.etInputPassword.setText("short");
        b.etConfirmInputPassword.setText("short");
        b.btnConfirm.performClick();
        // There is no await here, because the toast is already present right after the click. The
        // length check therefore happens on the screen before any request, and five characters
        // fall short.
        assertEquals("密码必须大于8位", lastToast());
    }
}
