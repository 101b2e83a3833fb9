/*
 * Immutable envelope and body strings, with the body parsable as a JSON object.
 */
package app.core;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String body;
    public final String envelope;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public JSONObject parseBody() {
        // A null or empty body returns null without logging.
        if (TextUtils.isEmpty(body)) {
            return null;
        }

        JSONObject result = null;
        try {
            result = new JSONObject(body);
        } catch (Exception e) {
            // Malformed JSON is logged and also returns null, the same result as an empty body.
            AppLog.logError(e);
        }

        return result;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelope() {
        return envelope;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }
}
