package app.core;

import com.brarefen.common.base.BaseView;
import com.sollevik.edit.entitys.SongEntity;

import java.util.List;

/**
 * What SongListPresenter reports to the song list: the songs of a type, or the songs found by name.
 */
public interface SongListView extends BaseView {
    void getSongListSuccess(List<SongEntity> songs);

    void searchSongSuccess(List<SongEntity> songs);
}
