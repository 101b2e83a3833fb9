/*
 * Forwards each window-insets callback to the held GuitarActivity and returns whatever insets the
 * activity returns, so the activity decides what is consumed.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivity;

/**
 * Hands the window insets of the guitar screen to {@link GuitarActivity#applyWindowInsets}.
 */
public class GuitarInsetsListener implements OnApplyWindowInsetsListener {
    private final GuitarActivity activity;

    public GuitarInsetsListener(GuitarActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The returned insets are what the framework passes on to child views.
        return activity.applyWindowInsets(view, insets);
    }
}
