package com.lorvadex.module_user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A signed-in account as the account server returns it: the session token and the user's data.
 */
public class UserInfoEntity {
    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo {
        private int id;
        private String phone;
        private String nickname;
        /** 0: not a member; otherwise the member type bought. */
        @SerializedName("vip_type")
        private int vipType;
        /** End of the membership in milliseconds since the epoch; 0 for no end. */
        @SerializedName("vip_expire_time")
        private long vipExpireTime;

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public int getVipType() {
            return vipType;
        }

        public long getVipExpireTime() {
            return vipExpireTime;
        }
    }
}
