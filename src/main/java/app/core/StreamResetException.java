/*
 * An IOException that carries the ErrorCode of a reset stream, so callers can inspect the code.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

/**
 * Thrown when a stream was reset; carries the reset's error code.
 */
public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super(buildMessage(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * The method is static so it can run inside the super call; a code such as CANCEL gives the
     * message "stream was reset: CANCEL".
     */
    private static String buildMessage(ErrorCode errorCode) {
        Intrinsics.checkNotNull(errorCode, "errorCode");
        return "stream was reset: " + errorCode;
    }
}
