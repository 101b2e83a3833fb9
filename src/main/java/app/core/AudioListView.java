package app.core;

import com.brarefen.common.base.BaseView;

/**
 * What AudioListPresenter reports to the audio picker.
 */
public interface AudioListView extends BaseView {
    /**
     * A download finished: the saved file's path ("" when it failed) and the list row it was for.
     */
    void downMusicSuccess(String url, int mOffset);
}
