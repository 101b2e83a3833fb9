/*
 * Callback interface whose single method, onBounds, receives a RectF of bounds.
 */
package app.core;

import android.graphics.RectF;

public interface BoundsCallback {
    void onBounds(RectF bounds);
}
