/*
 * Declares one method mapping a Context and attribute id to an int.
 */
package app.core;

import android.content.Context;

public interface ResourceResolver {
    int resolveAttrColor(Context context, int colorAttrId);
}
