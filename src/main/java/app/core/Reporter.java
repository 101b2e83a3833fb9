package app.core;

import org.json.JSONException;

/** A security data reporter (DataReporter). */
public interface Reporter {
    boolean shouldReport(String resourceId) throws JSONException;

    VerifyResult sendReport(ResourceInfo info) throws InterruptedException;
}
