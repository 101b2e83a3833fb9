// Stand-in for the WaveLoadingView library (me.itangqi.waveloadingview, not served on Maven
// Central): a circle filled with a wave up to the progress value, a title in its centre.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int progress;
    private String centerTitle = "";

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCenterTitle(String title) {
        centerTitle = title == null ? "" : title;
        invalidate();
    }

    /**
     * One still wave is drawn in fixed colours. The library's view animates its wave and takes
     * colours, shape and border from its attributes, none of which this stub reads.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        float level = cy + r - 2 * r * progress / 100f, amp = r / 12;
        canvas.save();
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(path);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xE0, 0xF2, 0xEC));
        canvas.drawCircle(cx, cy, r, paint);
        path.reset();
        path.moveTo(cx - r, level);
        for (float x = cx - r; x <= cx + r; x += 4) {
            path.lineTo(x, level + amp * (float) Math.sin((x - cx) / r * 2 * Math.PI));
        }
        path.lineTo(cx + r, cy + r);
        path.lineTo(cx - r, cy + r);
        path.close();
        paint.setColor(Color.rgb(0x20, 0xC0, 0x90));
        canvas.drawPath(path, paint);
        canvas.restore();
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 3);
        canvas.drawText(centerTitle, cx, cy + r / 9, paint);
    }
}
