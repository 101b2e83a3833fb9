/*
 * Animates a view's alpha between 0 and 1 over the given duration; hide sets alpha to 0 at once.
 */
package app.core;

import android.view.View;

public class FadeAnimator extends BaseAnimator {
    public FadeAnimator(View view, int duration) {
        super(view, duration);
    }

    @Override
    public void hide() {
        this.view.setAlpha(0.0f);
    }

    @Override
    public void fadeOut() {
        if (cancelled) {
            return;
        }
        // Only fadeOut checks cancelled and goes through prepare before starting; fadeIn starts
        // directly.
        prepare(this.view.animate().alpha(0.0f).setDuration(this.duration).withLayer()).start();
    }

    @Override
    public void fadeIn() {
        this.view.animate().alpha(1.0f).setDuration(this.duration).withLayer().start();
    }
}
