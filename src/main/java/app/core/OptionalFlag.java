/*
 * Holds a tag and a three-state flag in which null means unset; isEnabled reads unset as false.
 */
package app.core;

import android.text.TextUtils;

public class OptionalFlag {
    public String tag;
    public Boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled != null ? enabled : false;
    }

    public boolean isEnabledSet() {
        return enabled != null;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean matchesTag(String queryTag) {
        // A null or empty query never matches, even an empty tag.
        if (TextUtils.isEmpty(queryTag)) return false;
        return TextUtils.equals(this.tag, queryTag);
    }
}
