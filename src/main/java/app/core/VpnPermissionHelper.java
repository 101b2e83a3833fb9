/*
 * Permission handler that actually checks only BIND_VPN_SERVICE, using VpnService.prepare, which
 * returns null once the app may run a VPN and otherwise returns an Intent asking the user. Every
 * other permission is reported as granted, and its request intent is a settings intent for that
 * permission.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.annotation.NonNull;

import java.util.Collections;

public class VpnPermissionHelper implements PermissionHandler {

  public static Intent getVpnSettingsIntent(@NonNull Context context) {
    return PermissionIntents.getDefaultIntent(context);
  }

  /** Checks whether the VPN permission has been granted. */
  public static boolean isVpnPrepared(@NonNull Context context) {
    return VpnService.prepare(context) == null;
  }

  /**
   * Returns an intent that requests VPN permission.
   * Falls back to the settings intent when the system supplies no intent that can be resolved.
   */
  public static Intent getPrepareIntent(@NonNull Context context) {
    Intent result = VpnService.prepare(context);
    return IntentChecks.isResolvable(context, result) ? result : getVpnSettingsIntent(context);
  }

  @Override
  public boolean recheckPermission(@NonNull Context context, @NonNull String permission, boolean defaultValue) {
    // Special permissions, and those introduced in a later SDK than the running one, are rechecked
    // with isGranted. For example, a permission introduced at 33 goes to isGranted on SDK 30 but
    // returns defaultValue on SDK 34.
    return PermissionTypes.isSpecial(permission)
        ? isGranted(context, permission)
        : PermissionVersions.getIntroducedVersion(permission) > SdkVersion.getSdkInt()
        ? isGranted(context, permission)
        : defaultValue;
  }

  @Override
  public boolean isPermanentlyDenied(@NonNull Activity activity, @NonNull String permission) {
    IntentChecks.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE");

    // Always false, whatever the permission.
    return false;
  }

  @Override
  public boolean isGranted(@NonNull Context context, @NonNull String permission) {
    // Any permission other than BIND_VPN_SERVICE counts as granted here.
    return IntentChecks.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")
        ? isVpnPrepared(context)
        : true;
  }

  @Override
  public Intent getPermissionIntent(@NonNull Context context, @NonNull String permission) {
    return IntentChecks.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")
        ? getPrepareIntent(context)
        : PermissionIntents.getSettingsIntent(context, Collections.singletonList(permission));
  }
}
