/*
 * Callback for item views, reporting an action or a data change by action code and position.
 */
package app.core;

import android.view.View;

public interface ItemListener {

    void onViewAction(int action, int position, View view);

    void onViewChanged(int action, int position, int dataSize, View view);
}
