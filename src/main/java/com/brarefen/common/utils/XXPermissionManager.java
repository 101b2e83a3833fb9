/*
 * Checks and requests runtime permissions for an activity or fragment host. The request method
 * reports true at once when every permission is already held. Otherwise it builds a PermissionX
 * request that can offer a settings dialog for permissions denied for good. It runs that request
 * either straight away or only after the user confirms a ConfirmDialog. Each path ends by calling
 * listener.requestResult: true when all are granted, false on refusal or when the dialog is
 * cancelled.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Runtime permissions: asks the user first in a confirm dialog, then requests them through
 * PermissionX.
 */
public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    /**
     * True only when every listed permission is granted; with no permissions the loop is skipped
     * and the result is true.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * @param host                an activity or a fragment
     * @param showConfirm         ask in a confirm dialog ({@code title}, {@code content}) first
     * @param forwardToSettings   when the user has denied for good, offer the settings page
     * @param showDeniedPrompt    show {@code deniedPrompt} when the permissions are refused
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Object host, boolean showConfirm, boolean forwardToSettings,
                                                               String title, String content, boolean showDeniedPrompt,
                                                               String deniedPrompt, PermissionListener listener,
                                                               String... permissions) {
        // host must be a Fragment or a Context, or the cast throws ClassCastException; a fragment
        // must be attached, since requireContext throws otherwise.
        Context context = host instanceof Fragment ? ((Fragment) host).requireContext() : (Context) host;
        // When everything is already held, no dialog or request is shown.
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        // Kept as a Runnable so the same request serves both the direct path and the after-confirm
        // path.
        Runnable request = () -> {
            // A host that is a Context but not a FragmentActivity passes the check above and
            // throws ClassCastException here.
            PermissionBuilder builder = host instanceof Fragment
                    ? PermissionX.init((Fragment) host).permissions(permissions)
                    : PermissionX.init((FragmentActivity) host).permissions(permissions);
            // The settings dialog shows deniedPrompt, or content when deniedPrompt is empty.
            if (forwardToSettings) {
                builder.onForwardToSettings((scope, denied) ->
                        scope.showForwardToSettingsDialog(denied, TextUtils.isEmpty(deniedPrompt) ? content : deniedPrompt, "去设置", "取消"));
            }
            builder.request((allGranted, granted, denied) -> {
                // The toast needs both the flag and a non-empty prompt; the listener is called
                // either way.
                if (!allGranted && showDeniedPrompt && !TextUtils.isEmpty(deniedPrompt)) ToastUtils.showShort(deniedPrompt);
                listener.requestResult(allGranted);
            });
        };
        if (!showConfirm) {
            request.run();
            return;
        }
        // ConfirmDialog cannot be cancelled by back or outside taps, so the result comes from one
        // of its two buttons.
        DialogUtil.showConfirmRreceiptDialog(context, title, content, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {
                // Cancelling reports false without asking the system for anything.
                listener.requestResult(false);
            }

            @Override
            public void confirm() {
                request.run();
            }
        });
    }
}
