package com.sollevik.edit.entitys;

/**
 * The envelope of the maker's resource server: code 10000 means success, data holds the answer.
 */
public class VtbBaseRespone {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
