/*
 * Supplies the interpolator used for an animation.
 */
package app.core;

import android.view.animation.Interpolator;

public interface InterpolatorProvider {
  Interpolator getInterpolator();
}
