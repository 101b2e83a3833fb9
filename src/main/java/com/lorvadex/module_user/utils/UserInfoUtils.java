/*
 * Keeps the signed-in account as Gson JSON under one key of the private "user_info" preferences,
 * with a copy in memory. The stored JSON is read at most once per process: the first
 * getUserInfoEntity call parses it and sets loaded, and every later read returns the cached field.
 * Saving or clearing replaces the cached field at once, so reads in this process see the new value
 * even before apply() has finished writing it to disk. getVipType and isVip read through
 * getUserInfoEntity, so they also load the stored account on first use.
 */
package com.lorvadex.module_user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarefen.common.base.VTBApplication;
import com.google.gson.Gson;
import com.lorvadex.module_user.entity.UserInfoEntity;

/**
 * The signed-in account, kept in the app's settings between runs. Membership is read from it:
 * a user is VIP while the stored member type is set and its end time has not passed.
 */
public class UserInfoUtils {
    private static final String SP_NAME = "user_info";
    private static final String KEY_USER = "userInfo";
    private static volatile UserInfoUtils instance;
    private UserInfoEntity userInfoEntity;
    private boolean loaded;

    /**
     * Uses double-checked locking on the volatile field, so two threads that call this at the same
     * time still get the same instance.
     */
    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) instance = new UserInfoUtils();
            }
        }
        return instance;
    }

    private SharedPreferences sp() {
        return VTBApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public UserInfoEntity getUserInfoEntity() {
        // Once loaded is true, nothing else is read from disk; after a clear, the cached value is
        // null and getUserInfoEntity keeps returning that null.
        if (!loaded) {
            loaded = true;
            String json = sp().getString(KEY_USER, null);
            userInfoEntity = json == null ? null : new Gson().fromJson(json, UserInfoEntity.class);
        }
        return userInfoEntity;
    }

    /**
     * Signs the user in: keeps the entity and stores it.
     */
    public void setUserInfoEntity(UserInfoEntity entity) {
        saveUserInfoToLocal(entity);
    }

    public void saveUserInfoToLocal(UserInfoEntity entity) {
        userInfoEntity = entity;
        loaded = true;
        // A null entity passes a null string, so the next process's first read gets null and
        // reports no one signed in.
        sp().edit().putString(KEY_USER, entity == null ? null : new Gson().toJson(entity)).apply();
    }

    public void clearLoginInfo() {
        saveUserInfoToLocal(null);
    }

    public int getVipType() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity == null || entity.getUserInfo() == null ? 0 : entity.getUserInfo().getVipType();
    }

    public boolean isVip() {
        UserInfoEntity entity = getUserInfoEntity();
        // A member type of 0 or below means not a member, whatever the end time is.
        if (entity == null || entity.getUserInfo() == null || entity.getUserInfo().getVipType() <= 0) return false;
        long end = entity.getUserInfo().getVipExpireTime();
        // An end of 0 means the membership has no end. For example, type 2 with an end time one
        // minute in the past returns false.
        return end == 0 || end > System.currentTimeMillis();
    }
}
