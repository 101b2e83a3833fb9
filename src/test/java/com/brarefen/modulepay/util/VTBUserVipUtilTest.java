/*
 * Tests the gate in front of paid features: useFunctionWithFirstFree returns true for the first
 * use, then returns false and opens VipActivity for a non-member, or LoginActivity when no one is
 * logged in; a member whose expiry lies ahead passes on each call.
 */
package com.brarefen.modulepay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brarefen.modulepay.activity.VipActivity;
import com.google.gson.Gson;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VTBUserVipUtilTest {
    private Activity screen;

    @Before
    public void setUp() {
        // Each test starts logged out, with a bare activity to launch screens from.
        UserInfoUtils.getInstance().clearLoginInfo();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a stored user from JSON with the given vip type and an expiry in epoch milliseconds.
     */
    private static UserInfoEntity user(int vipType, long expire) {
        return new Gson().fromJson("{\"token\":\"t\",\"userInfo\":{\"phone\":\"13900000000\",\"vip_type\":" + vipType
                + ",\"vip_expire_time\":" + expire + "}}", UserInfoEntity.class);
    }

    @Test
    public void aSignedInNonMemberGetsOneFreeUseThenTheVipScreen() {
        UserInfoUtils.getInstance().setUserInfoEntity(user(0, 0));
        assertTrue(VTBUserVipUtil.needShowVip());
        // The free use starts nothing; the second call starts VipActivity.
        assertTrue(VTBUserVipUtil.useFunctionWithFirstFree(screen, false));
        assertNull(shadowOf(screen).getNextStartedActivity());

        assertFalse(VTBUserVipUtil.useFunctionWithFirstFree(screen, false));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void afterTheFreeUseALoggedOutUserIsSentToLogIn() {
        // No user is set, so once the free use is gone the gate sends the user to LoginActivity.
        assertTrue(VTBUserVipUtil.useFunctionWithFirstFree(screen, false));
        assertFalse(VTBUserVipUtil.useFunctionWithFirstFree(screen, false));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAMemberWithATermLeftPassesEveryTime() {
        // A type 4 member whose expiry passed a second ago is treated as a non-member: free use,
        // then VipActivity.
        UserInfoUtils.getInstance().setUserInfoEntity(user(4, System.currentTimeMillis() - 1000));
        assertTrue(VTBUserVipUtil.useFunctionWithFirstFree(screen, false));
        assertFalse(VTBUserVipUtil.useFunctionWithFirstFree(screen, false));
        assertEquals(VipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // With a day of term left, three calls in a row pass and no screen is started.
        UserInfoUtils.getInstance().setUserInfoEntity(user(4, System.currentTimeMillis() + 86_400_000L));
        for (int i = 0; i < 3; i++) {
            assertTrue(VTBUserVipUtil.useFunctionWithFirstFree(screen, false));
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
