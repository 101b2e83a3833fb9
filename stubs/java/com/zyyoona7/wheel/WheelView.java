// Stand-in for WheelView (com.zyyoona7.wheel, not served): only its two enums, under the obfuscated
// names app.core.SwitchMaps uses: I1I = the divider type, ILil = the curved-arc direction.
package com.zyyoona7.wheel;

import android.content.Context;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }

    public enum I1I { FILL, WRAP, WRAP_ALL }

    public enum ILil { LEFT, CENTER, RIGHT }
}
