/*
 * Paints a placeholder onto a TextureView's surface as soon as the surface becomes available, and
 * hands the actual drawing to a GifTextureView placeholder listener. Size changes and frame
 * updates are ignored.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class GifSurfaceListener implements TextureView.SurfaceTextureListener {
    public final GifTextureView.PlaceholderDrawListener drawer;

    public GifSurfaceListener(GifTextureView.PlaceholderDrawListener drawer2) {
        this.drawer = drawer2;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture in a temporary Surface and locks its whole canvas, since a null dirty
        // rect means the full area. After the drawer paints, the canvas is posted and the Surface
        // is released, so the wrapper keeps no buffer.
        Surface s = new Surface(surface);
        Canvas canvas = s.lockCanvas(null);
        this.drawer.onDrawPlaceholder(canvas);
        s.unlockCanvasAndPost(canvas);
        s.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
