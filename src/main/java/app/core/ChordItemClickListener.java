package app.core;

import android.view.View;

/**
 * A tap on one fingering of a chord list (ChordSubsetDialog).
 */
public interface ChordItemClickListener {
    void onItemClick(View view, ChordItem item);
}
