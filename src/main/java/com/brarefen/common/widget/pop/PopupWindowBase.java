package com.brarefen.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the app's pop-up panels: a subclass inflates {@code view}, creates {@code popWindow}
 * and calls {@link #packagePopWindow()} before showing it.
 */
public class PopupWindowBase {
    public interface OnClickListener {
        void onClick(Object data);
    }

    protected Activity mContext;
    protected View view;
    protected PopupWindow popWindow;

    /**
     * Outside taps close the pop; the screen behind is dimmed while it shows.
     */
    protected void packagePopWindow() {
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        setAlpha(0.5f);
        popWindow.setOnDismissListener(() -> setAlpha(1f));
    }

    private void setAlpha(float alpha) {
        android.view.WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
}
