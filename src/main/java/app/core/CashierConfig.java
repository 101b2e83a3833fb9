/*
 * Marks the cashier payment option as disabled and supplies its config from
 * PayConfigBase.createConfig with two fixed strings.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cashier config
 */
public class CashierConfig extends PayConfigBase {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public JSONObject getConfig() throws JSONException {
        return PayConfigBase.createConfig("cashier", "main");
    }
}
