package com.lorvadex.module_user.entity;

/**
 * An app-wide event: a code saying what happened and the data that goes with it.
 */
public class EventEntity {
    private final int code;
    private final Object data;

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
