package app.core;

/**
 * A {@link ResultCallback2} for requests that need a signed-in user: an expired or unknown token
 * comes to onTokenError instead of onFailed.
 */
public interface DataCallback<T> extends ResultCallback2<T> {
    void onTokenError(int errorCode, String errorMsg);
}
