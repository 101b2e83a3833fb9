package app.core;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

/**
 * The song list's presenter: the songs of a type (openFile) and the songs found by name
 * (searchSong); a Context comes with each call.
 */
public interface MediaActionPresenter extends BasePresenter {

    void searchSong(Context context, String name);

    void openFile(Context context, String filePath);
}
