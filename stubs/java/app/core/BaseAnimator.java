// Stand-in for XPopup's PopupAnimator (com.lxj.xpopup.animator, not served), under the names that
// app.core.FadeAnimator and app.core.ScaleAlphaAnimation give its members (they differ between the
// two): the animated view, the duration, the direction, the cancelled flag, the hook that readies a
// ViewPropertyAnimator, and the prepare/show/hide steps, which do nothing here.
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class BaseAnimator {
    public final View view;
    public final View targetView;
    public final int duration;
    public final AnimatorConfig mode;
    public boolean cancelled;
    public boolean isCancelled;

    public BaseAnimator(View view, int duration) {
        this(view, duration, null);
    }

    public BaseAnimator(View view, int duration, AnimatorConfig mode) {
        this.view = view;
        this.targetView = view;
        this.duration = duration;
        this.mode = mode;
    }

    public ViewPropertyAnimator prepare(ViewPropertyAnimator animator) {
        return animator;
    }

    public ViewPropertyAnimator buildAnimator(ViewPropertyAnimator animator) {
        return prepare(animator);
    }

    public void hide() {
    }

    public void fadeOut() {
    }

    public void fadeIn() {
    }

    public void prepareAnimation() {
    }

    public void animateHide() {
    }

    public void animateShow() {
    }
}
