package core;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Receives what the user picked in PictureSelector ({@code onResult}) or that the pick was left
 * ({@code onCancel}).
 */
public interface PictureResultListener<T> extends OnResultCallbackListener<T> {
}
