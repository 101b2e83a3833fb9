/*
 * Holds a warning's raw JSON text along with the title, message and subtitle parsed from it.
 * setData clears all three fields first, so they stay null unless the data is a JSON array with at
 * least three entries.
 */
package app.core;

import android.text.TextUtils;

import org.json.JSONArray;

public class WarnData {
    public String rawData;
    public String title;
    public String subtitle;
    public String message;

    public WarnData() {
        this.rawData = null;
        this.title = null;
        this.subtitle = null;
        this.message = null;
    }

    public String getRawData() {
        return this.rawData;
    }

    public void setData(String data) {
        AppLog.log("mspl", "DebugUpgradeWarnData setData:" + data);
        this.rawData = data;
        this.title = null;
        this.subtitle = null;
        this.message = null;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONArray jsonArray = new JSONArray(this.rawData);
                if (jsonArray.length() >= 3) {
                    // The order is title, message, subtitle: ["A","B","C"] gives title A, message
                    // B and subtitle C. Any extra entries are ignored.
                    this.title = jsonArray.getString(0);
                    this.message = jsonArray.getString(1);
                    this.subtitle = jsonArray.getString(2);
                }
            } catch (Throwable e) {
                // Malformed JSON is logged, and the parsed fields stay null while rawData keeps
                // the input.
                AppLog.logException(e);
            }
        }
    }
}
