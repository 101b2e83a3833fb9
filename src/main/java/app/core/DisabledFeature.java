/*
 * Feature variant whose isEnabled always returns false.
 */
package app.core;

public class DisabledFeature extends Feature {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
