// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served): the big-image viewer
// popup; app.core names it only as a type.
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
