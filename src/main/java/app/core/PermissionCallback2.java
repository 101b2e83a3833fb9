/*
 * Single callback that reports two flags for a permission request: allGranted and
 * hasPermanentDenied.
 */
package app.core;

public interface PermissionCallback2 {
    void onPermissionResult(boolean allGranted, boolean hasPermanentDenied);
}
