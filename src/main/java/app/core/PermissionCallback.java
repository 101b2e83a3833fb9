package app.core;

/**
 * Android动态权限请求接口
 */
public interface PermissionCallback {

    /**
     * 权限通过
     */
    void onGranted();

    /**
     * 拒绝权限
     */
    default void onDenied() {

    }

}
