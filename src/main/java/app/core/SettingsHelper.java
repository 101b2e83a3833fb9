/*
 * Static shortcuts that read two settings from the AppHolder instance obtained for the given
 * context.
 */
package app.core;

import android.content.Context;

public class SettingsHelper {
  public static boolean isSettingEnabled(Context context) {
    return AppHolder.getInstance(context).isSettingEnabled();
  }

  public static String getSettingString(Context context) {
    return AppHolder.getInstance(context).getStringSetting();
  }
}
