package app.core;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

/**
 * The audio picker's presenter: downloads a sound effect for a list row.
 */
public interface AudioListPresenter extends BasePresenter {
    /**
     * Downloads the audio at url (relative to the app's server when not absolute) into the save
     * folder, named after its title, and answers with AudioListView.downMusicSuccess(path, mOffset).
     */
    void downMusic(Context context, String url, String title, int mOffset);
}
