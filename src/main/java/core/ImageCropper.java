package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;

/**
 * Crops an image with uCrop: {@code of(source, destination).start(context, fragment)} opens uCrop's
 * screen; the fragment gets {@link #REQUEST_CROP} back in onActivityResult, with the cropped
 * image at {@link #getOutput(Intent)} when the result is RESULT_OK.
 */
public final class ImageCropper {
    public static final int REQUEST_CROP = UCrop.REQUEST_CROP;

    private final UCrop crop;

    private ImageCropper(UCrop crop) {
        this.crop = crop;
    }

    public static ImageCropper of(Uri source, Uri destination) {
        return new ImageCropper(UCrop.of(source, destination));
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(crop.getIntent(context), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return UCrop.getOutput(result);
    }
}
