package com.sollevik.edit.entitys;

/**
 * The answer of the speech service's token request.
 */
public class BaiDuTokenResponeEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
