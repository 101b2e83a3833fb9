/*
 * Abstract base for a configurable item. Optional text, action and icon getters return null by
 * default. Visibility, clickability, cancelability and animation default to true. Subclasses must
 * supply the title, the enabled, editable, loading and dismissible states, and the extras map.
 */
package app.core;

import androidx.annotation.Nullable;

import com.byazt.os.ClassInfo;

import java.util.Map;

@ClassInfo(codes = {0, 89, 90, 91, 1686})
public abstract class ConfigBase {
    @Nullable
    public String getHint() {
        return null;
    }

    @Nullable
    public String getLabel() {
        return null;
    }

    @Nullable
    public ConfigAction getAction() {
        return null;
    }

    @Nullable
    public String getSubtitle() {
        return null;
    }

    @Nullable
    public abstract String getTitle();

    @Nullable
    public PackageInfoSource getIcon() {
        return null;
    }

    public abstract boolean isEnabled();

    public abstract boolean isEditable();

    // These four flags are concrete and default to true, so a subclass overrides one only when it
    // needs false.
    public boolean isVisible() {
        return true;
    }

    public abstract boolean isLoading();

    public boolean isClickable() {
        return true;
    }

    public abstract boolean isDismissible();

    public boolean isCancelable() {
        return true;
    }

    public boolean isAnimated() {
        return true;
    }

    public abstract Map<String, Object> getExtras();
}
