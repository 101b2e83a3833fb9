package app.core;

import com.brarefen.common.base.BaseView;
import com.sollevik.edit.entitys.BaiDuKeyEntity;

import java.util.List;

/**
 * What the speech presenter (BaiduTtsPresenter) reports to its screen.
 */
public interface AudioToTextView extends BaseView {
    /** The key list of the maker's server. */
    void queryBaiduKeySuccess(List<BaiDuKeyEntity> bean);

    /** An access token of the speech service. */
    void getTokenSuccess(String bean);

    /** The recognised text in pieces; null when recognition failed. */
    void getTextSuccess(List<String> bean);

    /** The spoken text's audio file (null when it could not be written); isTts: play it. */
    void downloadAudioSuccess(String path, boolean isTts);
}
