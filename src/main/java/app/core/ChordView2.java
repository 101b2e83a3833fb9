/*
 * Callback contract extending BaseView through which loaded chord data is delivered: a menu of
 * chord lists keyed by string, a list of chord types, and a list of chord grid entries.
 */
package app.core;

import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.brarefen.common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface ChordView2 extends BaseView {

    void getChordMenuSuccess(Map<String, List<ChordEntity>> map);

    void getChordTypesSuccess(List<ChordEntity> result);

    void getChordGridSuccess(List<ChordEntity> result);
}
