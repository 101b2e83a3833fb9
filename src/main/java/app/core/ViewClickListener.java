package app.core;

import android.view.View;

import com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome.RecyclerAdapter;
import com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome.ViewClickAdapter;

/**
 * Carries the item and its adapter position into the adapter's click handler.
 */
public final class ViewClickListener implements View.OnClickListener {
    public /* synthetic */ ViewClickListener(RecyclerAdapter.ItemConfig itemHandler, Object obj, int i) {
        holder = itemHandler;
        item = obj;
        position = i;
    }

    public /* synthetic */ RecyclerAdapter.ItemConfig holder;

    public final /* synthetic */ Object item;

    public final /* synthetic */ int position;

    @Override
    public final void onClick(final View view) {
        ViewClickAdapter.onItemClick(this.holder, this.item, this.position, view);
    }
}
