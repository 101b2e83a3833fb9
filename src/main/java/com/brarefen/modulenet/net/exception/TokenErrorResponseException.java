package com.brarefen.modulenet.net.exception;

import java.io.IOException;

/**
 * A reply with the token-error status (602), with the server's status and message.
 */
public class TokenErrorResponseException extends IOException {
    private final int errorCode;

    public TokenErrorResponseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
