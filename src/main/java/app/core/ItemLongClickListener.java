/*
 * Long-click listener bound to one list item: it keeps the owning item config, the item and its
 * position, and hands each long press to ViewClickAdapter.onItemLongClick. Whatever that returns
 * is passed back to Android to say whether the press was consumed.
 */
package app.core;

import android.view.View;

import com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome.RecyclerAdapter;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome.ViewClickAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Object item;
    public final int position;
    public RecyclerAdapter.ItemConfig owner;

    public ItemLongClickListener(RecyclerAdapter.ItemConfig owner, Object item, int position) {
        this.owner = owner;
        this.item = item;
        
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ViewClickAdapter.onItemLongClick(owner, item, position, view);
    }
}
