package app.core;

import android.view.View;

/**
 * A button of a dialog was tapped: the button's view, its index in the dialog and the dialog's
 * data for it (null when it has none).
 */
public interface OnDialogButtonClickListener {
    void onButtonClick(View view, int index, Object data);
}
