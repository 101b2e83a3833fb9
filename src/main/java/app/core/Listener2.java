/*
 * Callback reporting a result code, result text and login flag, or a cancel, or that something was
 * shown.
 */
package app.core;

public interface Listener2 {
    interface Callback {
        void onResult(int code, String result, boolean isLogin);

        void onCancel();

        void onShow();
    }
}
