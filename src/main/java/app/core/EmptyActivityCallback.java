/*
 * An ActivityCallback that does nothing with each activity passed to it.
 */
package app.core;

import android.app.Activity;

public final class EmptyActivityCallback implements ActivityCallback{
    @Override
    public void onActivity(Activity activity) {

    }
}
