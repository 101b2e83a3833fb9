package com.brarefen.modulenet.net;

/**
 * The server's envelope: {"status": int, "msg": text, "data": payload}; 10000 means success.
 */
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
