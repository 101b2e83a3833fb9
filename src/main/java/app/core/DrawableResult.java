/*
 * Exposes a drawable through Glide's resource interface. wrap maps null to null, and recycle does
 * nothing, so the drawable stays usable by its owner.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * Glide's NonOwnedDrawableResource (package-private there): a drawable that is handed on, never
 * recycled here.
 */
public final class DrawableResult extends DrawableResource<Drawable> {

    public static DrawableResult wrap(Drawable drawable) {
        return drawable == null ? null : new DrawableResult(drawable);
    }

    private DrawableResult(Drawable drawable) {
        super(drawable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimates ARGB bytes as width times height times 4, so 100×50 gives 20000. A
        // non-positive product is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
