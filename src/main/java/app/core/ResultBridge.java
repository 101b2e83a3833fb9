/*
 * Declares value lookups by key or id, a method call by id, and JSON event notices.
 */
package app.core;

import android.os.Bundle;

import org.json.JSONObject;

public interface ResultBridge {

    int getIntValue(String key);

    String getStringById(int id);

    String getStringFlagged(int id, boolean flag);

    Object invokeMethod(int id, Bundle args);

    void notifyEvent(String event, JSONObject data);
}
