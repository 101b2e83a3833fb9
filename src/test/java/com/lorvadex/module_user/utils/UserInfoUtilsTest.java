/*
 * Checks that VIP status comes from the stored user. It is false when no user is stored, true for
 * a nonzero VIP type whose expiry time in milliseconds lies ahead, and false once that time has
 * passed or for type 0.
 */
package com.lorvadex.module_user.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoUtilsTest {

    private static UserInfoEntity user(int vipType, long expire) {
        // Builds the entity through Gson from JSON, so the fields are filled by their JSON names
        // vip_type and vip_expire_time.
        return new Gson().fromJson("{\"token\":\"t1\",\"userInfo\":{\"nickname\":\"n\",\"vip_type\":" + vipType
                + ",\"vip_expire_time\":" + expire + "}}", UserInfoEntity.class);
    }

    @Test
    public void vipComesFromTheStoredUserAndEndsWithItsTerm() {
        UserInfoUtils utils = UserInfoUtils.getInstance();
        utils.clearLoginInfo();
        assertNull(utils.getUserInfoEntity());
        assertFalse(utils.isVip());

        // The expiry lies one day ahead, 86400000 ms.
        utils.setUserInfoEntity(user(4, System.currentTimeMillis() + 86_400_000L));
        assertTrue(utils.isVip());
        assertEquals(4, utils.getVipType());

        utils.setUserInfoEntity(user(4, System.currentTimeMillis() - 1000));
        assertFalse(utils.isVip());
        utils.setUserInfoEntity(user(0, 0));
        assertFalse(utils.isVip());
        // The utility is a shared instance, so the stored user is cleared on the way out.
        utils.clearLoginInfo();
    }
}
