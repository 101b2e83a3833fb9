/*
 * Adjusts a view's margins and size in pixels through its existing MarginLayoutParams, and
 * reapplies the params after each change.
 */
package app.core;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewLayoutHelper {
    //View的外边距布局参数
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final View view;

    /**
     * The view must already hold MarginLayoutParams, or a subclass of them; any other params type
     * fails the cast.
     */
    public ViewLayoutHelper(View view) {
        this.view = view;
        //获取该View的MarginLayoutParams
        this.layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Inside a LinearLayout the view is also aligned to the start edge.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
        }
    }

    //设置左边距
    public void setLeftMargin(int px) {
        layoutParams.leftMargin = px;
        // Setting the params again is what makes the view take up the change and lay itself out
        // anew.
        view.setLayoutParams(layoutParams);
    }

    //设置顶部边距
    public void setTopMargin(int px) {
        layoutParams.topMargin = px;
        view.setLayoutParams(layoutParams);
    }

    //设置宽度
    public void setWidth(float px) {
        // The width is rounded to whole pixels: 12.5f becomes 13 and 12.4f becomes 12, and the
        // same rounding applies to the height.
        layoutParams.width = Math.round(px);
        view.setLayoutParams(layoutParams);
    }

    //设置高度
    public void setHeight(float px) {
        layoutParams.height = Math.round(px);
        view.setLayoutParams(layoutParams);
    }
}
