/*
 * Callback for the outcome of a permission request; implementers must handle onGranted, while
 * onDenied does nothing unless overridden.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionCallback3 {

    /**
     * 权限请求成功
     */
    void onGranted(@NonNull List<String> permissions, boolean isDenied);

    /**
     * 权限请求失败
     *
     * @param permissions 拒绝的权限
     */
    default void onDenied(@NonNull List<String> permissions, boolean weatherProhibitFlag) {

    }
}
