/*
 * Static helpers that gate paid features: they check VIP status through UserInfoUtils and, for a
 * non-VIP, open VipActivity when a user info entity exists or LoginActivity when it does not,
 * passing isPhoneCode as an extra. useFunctionWithFirstFree adds a single free use, tracked by a
 * boolean stored in SharedPreferences under the isFirstUse key.
 */
package com.brarefen.modulepay.util;

import app.core.AdController;

import android.app.Activity;
import android.content.Intent;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulepay.activity.VipActivity;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;

public class VTBUserVipUtil {

    /**
     * 是否需要展示会员页
     */
    public static boolean needShowVip() {
        return AdController.getInstance().isShow();
    }

    /**
     * 判断用户是否是会员
     *
     * @return true:当前用户是会员，false:当前用户不是会员
     */
    public static boolean isVip() {
        return UserInfoUtils.getInstance().isVip();
    }

    /**
     * 判断用户是否是会员，不是会员时跳转到会员页或登录页
     *
     * @param context 上下文
     * @return 是否是会员
     */
    public static boolean userIsVipLevel(Activity context, boolean isPhoneCode) {
        // A null context returns true, letting the caller proceed, since there is no activity to
        // start a page from.
        if (context == null) return true;
        if (UserInfoUtils.getInstance().isVip()) return true;

        Intent intent;
        if (UserInfoUtils.getInstance().getUserInfoEntity() != null) {
            intent = new Intent(context, VipActivity.class);
        } else {
            intent = new Intent(context, LoginActivity.class);
        }
        intent.putExtra("isPhoneCode", isPhoneCode);
        context.startActivity(intent);
        return false;
    }

    public static final boolean ISPHONECODE = false;

    //首次使用
    public static String isFirstUse = "is_First_Use";

    /**
     * 首次使用可免费使用一次
     *
     * @param activity    上下文
     * @param isPhoneCode 传给会员页或登录页的isPhoneCode参数
     * @return 是否可以使用（会员或首次使用）
     */
    public static boolean useFunctionWithFirstFree(Activity activity, boolean isPhoneCode) {
        if (activity == null) return true;
        // The flag defaults to true, so on a device with no stored value the first call passes.
        boolean isFirst = SharedPreferencesUtil.getBoolean(activity, isFirstUse, true);

        // Any passing call clears the flag, VIP calls included, so a VIP's use also consumes the
        // free one. For example, a non-VIP's first call returns true and stores false; the next
        // non-VIP call opens a page and returns false.
        if (UserInfoUtils.getInstance().isVip() || isFirst) {
            SharedPreferencesUtil.putBoolean(activity, isFirstUse, false);
            return true;
        } else {
            Intent intent;
            if (UserInfoUtils.getInstance().getUserInfoEntity() != null) {
                intent = new Intent(activity, VipActivity.class);
            } else {
                intent = new Intent(activity, LoginActivity.class);
            }
            intent.putExtra("isPhoneCode", isPhoneCode);
            activity.startActivity(intent);
            return false;
        }
    }

}
