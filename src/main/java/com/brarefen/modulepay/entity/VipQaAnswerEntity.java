/*
 * Serializable holder for one answer in a Q&A list: an int avatar value plus name, tag and content
 * strings, set once in the constructor and read back with null strings returned as empty ones.
 */
package com.brarefen.modulepay.entity;

import java.io.Serializable;

public class VipQaAnswerEntity implements Serializable {
    private int avatarRes;
    private String name;
    private String tag;
    private String content;

    public VipQaAnswerEntity(int avatarRes, String name, String tag, String content) {
        this.avatarRes = avatarRes;
        this.name = name;
        this.tag = tag;
        this.content = content;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

}
