/*
 * Callback receiving an integer result code and an untyped data map.
 */
package app.core;

import java.util.Map;

public interface ResultListener {
    void onResult(int resultCode, Map data);
}
