package com.brarefen.common.entitys;

/**
 * A failed request as the common callbacks report it: the HTTP or local error code and its text.
 */
public class APIException extends Exception {
    private final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
