/*
 * Serializable holder for one review: an int avatar value, name, tag, role, content and date
 * strings and an int star count, all fixed by the constructor and only read afterwards.
 */
package com.brarefen.modulepay.entity;

import java.io.Serializable;

public class VipReviewEntity implements Serializable {
    private int avatarRes;
    private String name;
    private String tag;
    private String role;
    private String content;
    private String date;
    private int starCount;

    public VipReviewEntity(int avatarRes, String name, String tag, String role, String content, String date, int starCount) {
        this.avatarRes = avatarRes;
        this.name = name;
        this.tag = tag;
        this.role = role;
        this.content = content;
        this.date = date;
        // The star count is stored as given, with no clamping to any range.
        this.starCount = starCount;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    /**
     * Each string getter returns an empty string in place of null, so callers can display the
     * values without a null check.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRole() {
        return role == null ? "" : role;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

}
