package app.core;

/**
 * Outcome of a request: onHandlerStart when it is sent, then onSuccess with its result or onFailed
 * with the message to show.
 */
public interface ResultCallback2<T> {
    void onHandlerStart();

    void onSuccess(T result);

    void onFailed(String msg);
}
