package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

public abstract class SizedTarget<T> implements Target<T> {
    public final int width;
    public final int height;

    @Nullable
    public Request request;

    public SizedTarget() {
        // Both dimensions are Integer.MIN_VALUE, so this constructor works only if
        // SizeValidator.isValid accepts that pair. Otherwise it throws like any other rejected
        // size.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        // Validation runs before the final fields are assigned, so a rejected size throws and no
        // target is built.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + width
                            + " and height: "
                            + height);
        }

        this.width = width;
        this.height = height;
    }

    /**
     * Immediately calls the given callback with the size given in the constructor.
     *
     * @param cb {@inheritDoc}
     */
    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // The callback is called at once, on the caller's thread. The size never changes, so
        // removeCallback has nothing pending to cancel.
        cb.onSizeReady(width, height);
    }

    /**
     * Do nothing since the size for Target is fixed.
     */
    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) {
        // Do nothing.
    }

    /**
     * Do nothing.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    /**
     * Do nothing.
     */
    @Override
    public void onStop() {
        // Do nothing.
    }

    /**
     * Do nothing.
     */
    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return request;
    }

    /**
     * Do nothing.
     */
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    /**
     * Do nothing.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }
}
