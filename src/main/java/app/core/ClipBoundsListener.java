/*
 * Callback that receives a clip rectangle in float coordinates.
 */
package app.core;

import android.graphics.RectF;

public interface ClipBoundsListener {
    void onClipBounds(RectF bounds);
}
