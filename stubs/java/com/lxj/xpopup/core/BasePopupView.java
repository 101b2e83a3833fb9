// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): the popup's root view; app.core
// names it only as a type.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public BasePopupView(Context context) {
        super(context);
    }
}
