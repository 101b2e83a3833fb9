/*
 * Callback that hands over a Context, a path string and a FileResult in one call.
 */
package app.core;

import android.content.Context;

public interface ContextCallback {
    void onFileReady(Context context, String path, FileResult file);
}
