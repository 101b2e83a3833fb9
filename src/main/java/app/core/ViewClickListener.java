/*
 * Click listener bound to one list entry. It stores the holder, item and position given at
 * construction, and on each click forwards them with the clicked view to
 * ViewClickAdapter.onItemClick.
 */
package app.core;

import android.view.View;

import com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome.RecyclerAdapter;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome.ViewClickAdapter;

public final class ViewClickListener implements View.OnClickListener {
    public ViewClickListener(RecyclerAdapter.ItemConfig holder, Object item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    /**
     * Unlike item and position, holder is not final and can be replaced after construction.
     */
    public RecyclerAdapter.ItemConfig holder;

    public final Object item;

    public final int position;

    @Override
    public final void onClick(final View view) {
        ViewClickAdapter.onItemClick(this.holder, this.item, this.position, view);
    }
}
