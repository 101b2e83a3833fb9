/*
 * Measures the screen and the status and navigation bars in pixels for layout code. Heights of
 * framework dimensions are read through getDimenPixelsByName or getStatusBarHeight, which correct
 * for a context density that differs from the system density. hasNavigationBar decides whether a
 * navigation bar counts, by inspecting an Activity's decor view. That decision feeds
 * getNavigationBarHeight, getNavigationBarWidth and getSystemBarsHeight. getContentHeight
 * subtracts the bar heights from the real display height.
 */
package app.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class SystemBarUtils {

	/**
	 * Real height includes the system bars, so subtracting them leaves the space for content.
	 */
	public static int getContentHeight(Context context) {
		return getRealScreenHeight(context) - getSystemBarsHeight(context);
	}

	/**
	 * A non-Activity context never counts a navigation bar, so only the status bar height is
	 * returned for it.
	 */
	public static int getSystemBarsHeight(Context context) {
		if(hasNavigationBar(context)) {
			return getStatusBarHeight(context) + getNavigationBarHeight(context);
		} else {
			return getStatusBarHeight(context);
		}
	}

	public static int getRealScreenHeight(Context context) {
		// "window" is the window-manager service name. getRealSize reports the full display,
		// decorations included.
		WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
		Point point = new Point();
		windowManager.getDefaultDisplay().getRealSize(point);
		return point.y;
	}

	public static int getRealScreenWidth(Context context) {
		WindowManager windowManager = (WindowManager)context.getApplicationContext().getSystemService("window");
		Point point = new Point();
		windowManager.getDefaultDisplay().getRealSize(point);
		return point.x;
	}

	@TargetApi(14)
	public static int getNavigationBarHeight(Context context) {
		// The bar uses a different framework dimension in landscape, so the name is chosen by
		// orientation.
		int orientation = context.getResources().getConfiguration().orientation;
		boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
		String resourceName;
		if(hasNavigationBar(context)) {
			if(isPortrait) {
                resourceName = "navigation_bar_height";
            } else {
                resourceName = "navigation_bar_height_landscape";
            }
            return getDimenPixelsByName(context, resourceName);
		} else {
			return 0;
		}
	}

	@TargetApi(14)
	public static int getNavigationBarWidth(Context context) {
		if (Build.VERSION.SDK_INT >= 14) {
			if(hasNavigationBar(context)) {
				return getDimenPixelsByName(context, "navigation_bar_width");
			}
		}
		return 0;
	}

	/**
	 * Looks the dimension up in framework resources. When the system value is smaller than the
	 * context's value, the context value is rescaled by system density over context density,
	 * rounded half away from zero. With value 72, context density 3.0 and system density 2.0:
	 * 72*2/3 = 48, plus 0.5 gives 48. A missing resource gives 0.
	 */
	public static int getDimenPixelsByName(Context context, String resourceName) {
		try {
			int resourceId = Resources.getSystem().getIdentifier(resourceName, "dimen", "android");
			if(resourceId > 0) {
				int heightValue = context.getResources().getDimensionPixelSize(resourceId);
				int sysValue = Resources.getSystem().getDimensionPixelSize(resourceId);
				if(sysValue < heightValue) {
					float currentDensity = context.getResources().getDisplayMetrics().density;
					float alterDensity = Resources.getSystem().getDisplayMetrics().density;
					float dp = (float)heightValue * alterDensity / currentDensity;
					boolean adjustFontScale = dp >= 0.0F;
					sysValue = (int)(adjustFontScale ? dp + 0.5F : dp - 0.5F);
				}

				return sysValue;
			}
		} catch (Resources.NotFoundException e) {
			;
		}

		return 0;
	}

	/**
	 * Same density correction as getDimenPixelsByName. Any exception switches to the uncorrected
	 * system value, and a result of 0 falls back to 26dp.
	 */
	public static int getStatusBarHeight(Context context) {
		Resources resources = Resources.getSystem();
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		int height = 0;
		if(resourceId > 0) {
			try {
				int heightValue = context.getResources().getDimensionPixelSize(resourceId);
				int sysValue = resources.getDimensionPixelSize(resourceId);
				if(sysValue < heightValue) {
					float currentDensity = context.getResources().getDisplayMetrics().density;
					float alterDensity = resources.getDisplayMetrics().density;
					float dp = (float)heightValue * alterDensity / currentDensity;
					boolean adjustFontScale = dp >= 0.0F;
					heightValue = (int)(adjustFontScale ? dp + 0.5F : dp - 0.5F);
					sysValue = heightValue;
				}

				height = sysValue;
			} catch (Exception e) {
				// Reads the framework value with no density correction.
				height = getStatusBarHeightFallback();
			}
		}

		if(height == 0) {
			// At density 2.75: 26*2.75 = 71.5, plus 0.5 gives 72.
			height = dpToPx(context, 26.0F);
		}

		return height;
	}

	public static int getStatusBarHeightFallback() {
		Resources resources = Resources.getSystem();
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		return resources.getDimensionPixelSize(resourceId);
	}

	public static int dpToPx(Context context, float dp) {
		Context applicationContext = context.getApplicationContext();
		// Adding 0.5 before truncating rounds positive values to the nearest pixel.
		return (int)(dp * applicationContext.getResources().getDisplayMetrics().density + 0.5F);
	}

	/**
	 * A bar counts only if a decor child whose resource entry name is "navigationBarBackground" is
	 * visible (0 is View.VISIBLE). On RomUtils known brands with SDK 17 to 28, a global setting
	 * named "navigationbar_hide_bar_enabled" decides: 0 means the bar is shown. If reading that
	 * setting throws, the hide-navigation flag on the decor view decides instead.
	 */
	public static boolean hasNavigationBar(Context context) {
		if(!(context instanceof Activity)) {
			return false;
		}
		Activity activity = (Activity)context;
		ViewGroup parentLayout = (ViewGroup)activity.getWindow().getDecorView();

		boolean hasNavigationBar = false;
		int count = parentLayout.getChildCount();
		for(int i = 0; i < count; ++i) {
			View frameLayout = parentLayout.getChildAt(i);
			int id = frameLayout.getId();
			// An id that cannot be resolved yields a name that never equals
			// "navigationBarBackground", so that child is skipped.
			if(id != -1 && "navigationBarBackground".equals(getResourceEntryName2(activity, id)) && frameLayout.getVisibility() == 0) {
				hasNavigationBar = true;
				break;
			}
		}

		if(hasNavigationBar) {
			if(RomUtils.isKnownBrand() && Build.VERSION.SDK_INT >= 17 && Build.VERSION.SDK_INT < 29) {
				try {
					int hideBarEnabled = Settings.Global.getInt(activity.getContentResolver(), "navigationbar_hide_bar_enabled");
					return hideBarEnabled == 0;
				} catch (Exception e) {
					// A missing or unreadable setting continues to the system UI visibility check
					// below.
					;
				}
			}
			// 2 = SYSTEM_UI_FLAG_HIDE_NAVIGATION
			hasNavigationBar = (parentLayout.getSystemUiVisibility() & 2) == 0;
		}

		return hasNavigationBar;
	}

	@SuppressLint("NewApi")
	public static float getSmallestWidthDp(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		int sdkInt = Build.VERSION.SDK_INT;
		Display display = activity.getWindowManager().getDefaultDisplay();
		if(sdkInt >= 16) {
			// From SDK 16, real metrics include the system decorations.
			display.getRealMetrics(metrics);
		} else {
			display.getMetrics(metrics);
		}

		// 1080x2340 at density 2.625 gives about 411.4 and 891.4, so 411.4 is returned.
		float widthDp = (float)metrics.widthPixels / metrics.density;
		float heightDp = (float)metrics.heightPixels / metrics.density;
		return Math.min(widthDp, heightDp);
	}

	/**
	 * True where the navigation bar sits at the bottom: on tablets, and on phones in portrait.
	 */
	public static boolean isNavigationAtBottom(Activity activity) {
		boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		float smallestWidthDp = getSmallestWidthDp(activity);
		// 600 is the smallest-width threshold used here for tablets; a phone in landscape returns
		// false.
		return smallestWidthDp >= 600.0F || portrait;
	}

	public static String getResourceEntryName2(Context context, int resId) {
		try {
			Resources res = context.getResources();
			return res.getResourceEntryName(resId);
		} catch (Exception e) {
			return "";
		}
	}

	public SystemBarUtils() {
	}
}
