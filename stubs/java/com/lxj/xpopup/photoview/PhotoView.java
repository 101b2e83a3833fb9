// Stand-in for XPopup's PhotoView (com.lxj.xpopup.photoview, not served): the zoomable image of the
// viewer; app.core names it only as a type.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
