package com.brarefen.modulenet.net.exception;

import java.io.IOException;

/**
 * A reply whose status is not success, with the server's status and message.
 */
public class ServerResponseException extends IOException {
    private final int errorCode;

    public ServerResponseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
