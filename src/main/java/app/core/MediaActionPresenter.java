package app.core;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

/**
 * Opens and closes a media file by path; a Context comes with each call.
 */
public interface MediaActionPresenter extends BasePresenter {

    void closeFile(Context context, String filePath);

    void openFile(Context context, String filePath);
}
