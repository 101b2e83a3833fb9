/*
 * Reports a coded result and requests keyed data through DataCallback.
 */
package app.core;

public interface Listener {
        void onResult(int code, String message);
        void requestData(String key, DataCallback cb);
}
