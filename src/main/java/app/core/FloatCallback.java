/*
 * Single-method callback that receives two float values and a fraction.
 */
package app.core;

public interface FloatCallback {
	void onValues(float startVal, float endVal, float fraction);
}
