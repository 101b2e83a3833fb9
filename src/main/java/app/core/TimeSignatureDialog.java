/*
 * Shows a list dialog of fixed signatures and splits the tapped entry at the slash into two
 * strings for the listener. The listener is read at tap time, so it may be set after show.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Picks a time signature; the choice goes to the listener as numerator and denominator.
 */
public class TimeSignatureDialog {
    public interface TimeSignatureListener {
        void onTimeSelected(String numerator, String denominator);
    }

    static final String[] SIGNATURES = {"2/4", "3/4", "4/4", "3/8", "5/8", "6/8", "7/8"};

    private final Context context;
    private TimeSignatureListener listener;

    public TimeSignatureDialog(Context context) {
        this.context = context;
    }

    public void setOnTimeSignatureListener(TimeSignatureListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("选择拍号")
                .setItems(SIGNATURES, (dialog, which) -> {
                    // which is the tapped row, an index into SIGNATURES. For example "6/8" splits
                    // into "6" and "8", which are passed on as strings, not numbers.
                    String[] parts = SIGNATURES[which].split("/");
                    if (listener != null) listener.onTimeSelected(parts[0], parts[1]);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
