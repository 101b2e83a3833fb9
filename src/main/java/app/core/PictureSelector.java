package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * Holds the calling activity or fragment for a media selection request.
 */
public final class PictureSelector {
    /**
     * Soft references keep the selector from holding the activity alive; getActivity() may then
     * return null.
     */
    public final SoftReference<Activity> activityRef;
    public final SoftReference<Fragment> fragmentRef;

    /**
     * Create PictureSelector use Activity.
     */
    public static PictureSelector with(AppCompatActivity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Create PictureSelector for the activity behind a context.
     */
    public static PictureSelector with(Context context) {
        return new PictureSelector((Activity) context);
    }

    public PictureSelector(Activity activity) {
        // The fragment reference wraps null, so it always yields null here.
        this(activity, null);
    }

    public PictureSelector(Activity activity, Fragment fragment) {
        activityRef = new SoftReference<>(activity);
        fragmentRef = new SoftReference<>(fragment);
    }

    /**
     * start to select media and wait for result.
     *
     * @param requestCode Identity of the request Activity or Fragment.
     * @return the selection model for this request
     */
    public SelectionModel forResult(int requestCode) {
        return new SelectionModel(this, requestCode);
    }

    /**
     * Start to select media of one kind ({@code core.MimeTypes}).
     */
    public SelectionModel setMimeType(int mimeType) {
        return new SelectionModel(this, mimeType);
    }

    /**
     * @param result selected media
     * @return an Intent carrying the selected media
     */
    public static Intent getResultIntent(ArrayList<LocalMedia> result) {
        Intent intent = new Intent();
        // Readers of the result must use this same extra key.
        intent.putParcelableArrayListExtra("extra_result_media", result);
        return intent;
    }

    /**
     * Get activity.
     *
     * @return Activity.
     */
    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }
}
