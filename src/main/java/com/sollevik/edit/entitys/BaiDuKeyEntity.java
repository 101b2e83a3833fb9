package com.sollevik.edit.entitys;

/**
 * One entry of the key list the maker's server gives for a cloud service: its type and the key and
 * secret that buy an access token.
 */
public class BaiDuKeyEntity {
    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
