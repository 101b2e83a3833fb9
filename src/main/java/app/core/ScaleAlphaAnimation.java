/*
 * Scale-and-fade animation for targetView. prepareAnimation sets the start state, shrunk to
 * minScale and fully transparent, and posts a pivot update. animateShow then grows the view to
 * full size and opacity with a slight overshoot, and animateHide returns it to the start state.
 * The pivot corner comes from mode, so prepareAnimation should run before animateShow.
 */
package app.core;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ScaleAlphaAnimation extends BaseAnimator {
    public float minScale = .95f;

    public ScaleAlphaAnimation(View animateTargetView, int animationMode, AnimatorConfig animatorConfig) {
        super(animateTargetView, animationMode, animatorConfig);
    }

    @Override
    public void prepareAnimation() {
        targetView.setScaleX((float) minScale);
        targetView.setScaleY((float) minScale);
        targetView.setAlpha(0f);
        // Posted because measured width and height are zero until layout, and the pivot depends on
        // them.
        targetView.post(() -> {
            updatePivot();
        });
    }


    @Override
    public void animateHide() {
        // A cancelled animator leaves the view as it is instead of hiding it.
        if (isCancelled) return;
        buildAnimator(targetView.animate().scaleX((float) minScale).scaleY((float) minScale).alpha(0f)
                .setDuration(duration)
                .setInterpolator(new FastOutSlowInInterpolator()))
                .start();
    }

    @Override
    public void animateShow() {
        // Posting puts the show after the pivot update that prepareAnimation queued, so the growth
        // starts from the chosen corner.
        targetView.post(() -> {

            // Overshoot tension 1 lets the scale pass slightly beyond 1 before it settles.
            targetView.animate().scaleX((float) 1).scaleY((float) 1).alpha(1f)
                    .setDuration(duration)
                    .setInterpolator(new OvershootInterpolator(1)).start();
        });
    }

    public final void updatePivot() {
        // For example, a 200×100 view gets pivot (100, 50) for ScaleAlphaFromCenter and (200, 100)
        // for ScaleAlphaFromRightBottom; any other mode leaves the pivot unchanged.
        switch (mode) {
            case ScaleAlphaFromLeftTop:
                targetView.setPivotX(0);
                targetView.setPivotY(0);
                break;

            case ScaleAlphaFromRightTop:
                targetView.setPivotX(targetView.getMeasuredWidth());
                targetView.setPivotY(0);
                break;

            case ScaleAlphaFromCenter:
                targetView.setPivotX(targetView.getMeasuredWidth() / 2f);
                targetView.setPivotY(targetView.getMeasuredHeight() / 2f);
                break;

            case ScaleAlphaFromLeftBottom:
                targetView.setPivotX(0);
                targetView.setPivotY(targetView.getMeasuredHeight());
                break;

            case ScaleAlphaFromRightBottom:
                targetView.setPivotX(targetView.getMeasuredWidth());
                targetView.setPivotY(targetView.getMeasuredHeight());
                break;
        }
    }
}
