// Stand-in for the RangeSeekBar library's Utils (com.jaygoo.widget, not served), under the name
// app.core.VerticalIndicator uses: dp to pixels, and a bitmap drawn into a rectangle.
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class DrawUtils {
    private DrawUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap, Rect rect) {
        canvas.drawBitmap(bitmap, null, rect, paint);
    }
}
