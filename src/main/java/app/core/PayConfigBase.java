package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** A switchable pay-SDK config (CashierConfig): whether it is on, and its JSON. */
public abstract class PayConfigBase {
    public abstract boolean isEnabled();

    public abstract JSONObject getConfig() throws JSONException;

    public static JSONObject createConfig(String name, String group) throws JSONException {
        return new JSONObject().put("name", name).put("group", group);
    }
}
