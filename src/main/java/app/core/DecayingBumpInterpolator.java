/*
 * Maps animation time to two shrinking parabolic bumps: peak 0.6 at time 0.125 and peak 0.3 at
 * 0.625, each zero at its edges, and 0 elsewhere.
 */
package app.core;

import android.view.animation.Interpolator;


public class DecayingBumpInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float time) {
        if (time < 0.25f) {
            return (float) Math.pow(time - 0.125, 2.0) * -38.4f + 0.6f;
        }
        if (time >= 0.5f && time < 0.75f) {
            return (float) Math.pow(time - 0.625, 2.0) * -19.2f + 0.3f;
        }
        return 0.0f;
    }
}
