/*
 * Loads a drawable by resource id, preferring AppCompat so that a theme can be applied through a
 * wrapper context. It falls back to ResourcesCompat with the given theme, or with the context's
 * own theme when none is given. The two public wrappers pass either one context for both roles, or
 * a separate skin context together with a null theme.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * 统一的 Drawable 加载器
 *
 */
public final class DrawableLoader {

    /**
     * Volatile and static: once a NoClassDefFoundError turns it off, every later call on any
     * thread goes straight to ResourcesCompat.
     */
    public static volatile boolean useAppCompat = true;

    public static Drawable loadDrawableCompat(Context skinContext, Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        try {
            if (useAppCompat) {
                return loadAppCompatDrawable(context, resId, theme);
            }
        } catch (NoClassDefFoundError error) {
            // AppCompat is unavailable: fall back to ResourcesCompat from now on
            useAppCompat = false;
        } catch (IllegalStateException exception) {
            // When both contexts share a package the exception is rethrown, which is always the
            // case for loadDrawable; otherwise the drawable is loaded through ContextCompat
            // without the theme.
            if (skinContext.getPackageName().equals(context.getPackageName())) {
                throw exception;
            }

            return ContextCompat.getDrawable(context, resId);
        } catch (Resources.NotFoundException ignored) {
        }
        return loadResourcesDrawable(context, resId, theme == null ? context.getTheme() : theme);
    }

    public static Drawable loadDrawable(Context context, @DrawableRes int rid, @Nullable Resources.Theme theme) {
        return loadDrawableCompat(context, context, rid, theme);
    }

    public static Drawable loadDrawableFrom(Context skinContext, Context context, @DrawableRes int rid) {
        return loadDrawableCompat(skinContext, context, rid, null);
    }

    public static Drawable loadAppCompatDrawable(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        return AppCompatResources.getDrawable(theme != null
                    ? new ContextThemeWrapper(context, theme)
                    : context,
                resId);
    }

    public static Drawable loadResourcesDrawable(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }
}
