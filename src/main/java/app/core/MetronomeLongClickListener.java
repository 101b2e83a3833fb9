/*
 * Binds a list item's holder, item and position when created and forwards each long click with
 * them to ConvertClickAdapter.onItemLongClick, whose boolean result tells Android whether the long
 * click was consumed.
 */
package app.core;

import android.view.View;

import com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome.RecyclerAdapter;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome.ConvertClickAdapter;

public final class MetronomeLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final Object item;
    public RecyclerAdapter.ItemConfig holder;

    public MetronomeLongClickListener(RecyclerAdapter.ItemConfig holder, Object item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ConvertClickAdapter.onItemLongClick(this.holder, this.item, this.position, view);
    }
}
