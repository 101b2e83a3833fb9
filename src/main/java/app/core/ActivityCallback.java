/*
 * Callback interface whose single method, onActivity, receives an Activity.
 */
package app.core;

import android.app.Activity;

public interface ActivityCallback {
    public void onActivity(Activity activity);
}
