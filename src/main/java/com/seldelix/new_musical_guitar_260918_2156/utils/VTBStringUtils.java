package com.seldelix.new_musical_guitar_260918_2156.utils;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Small text helpers of the app's screens.
 */
public class VTBStringUtils {
    public static String getCurrentPkgName(Context context) {
        return context.getPackageName();
    }

    /**
     * What to tell a user who has refused a permission the screen needs.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝，请在系统设置中为本应用开启相应权限后再使用该功能";
    }

    /**
     * The file path of a medium picked in PictureSelector (its path may be a content Uri).
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
