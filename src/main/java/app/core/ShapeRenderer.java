package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * CardView's round-rect helper hook (package-private in androidx.cardview): the shared renderer
 * draws rounded rectangles with the drawer set on it.
 */
public final class ShapeRenderer {
    public static final ShapeRenderer shared = new ShapeRenderer();

    public Drawer drawer;

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    public interface Drawer {
        void draw(Canvas canvas, RectF bounds, float radius, int padding, Paint paint);
    }
}
