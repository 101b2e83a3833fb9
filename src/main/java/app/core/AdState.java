/*
 * Lists the readiness states an ad check can report.
 */
package app.core;

public enum AdState {
    ADN_NO_READY_API,
    AD_IS_READY,
    AD_IS_EXPIRED,
    AD_IS_NOT_READY;

    private AdState() {
    }
}
