/*
 * The RecyclerView counterpart of ConvertClickAdapter, created by the RecyclerView overload of
 * deployAdapter. For each normal row it binds the item when a variable id is set and wires click
 * and long-click listeners on the row view. These listeners forward the config, item, adapter
 * position and view to public static handlers.
 */
package com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome;

import android.view.View;

import java.util.List;

/**
 * Description:    ViewClickAdapter
 */
public class ViewClickAdapter<T> extends RecyclerAdapter<T> {

    private ItemConfig<T> config;
    private final Integer variableId;

    public ViewClickAdapter(int layoutId, List<T> data, Integer variableId, ItemConfig<T> config) {
        super(layoutId, data);
        this.variableId = variableId;
        this.config = config;
    }

    @Override
    public void convert(RecyclerViewHolder holder, T data, int position) {

        // Binding is optional and happens before the listeners are set; a null id leaves the row
        // unbound.
        if (this.variableId != null)
            holder.bindData(this.variableId, data);

        // Listeners are reassigned on every bind, so a recycled view always reports its current
        // item and position.
        holder.convertView.setOnClickListener(view -> onItemClick(config, data, position, view));
        holder.convertView.setOnLongClickListener(view -> onItemLongClick(config, data, position, view));
        throw null;
    }

    public static <T> void onItemClick(ItemConfig<T> config, T data, int position, View view) {
        throw null;
    }

    public static <T> boolean onItemLongClick(ItemConfig<T> config, T data, int position, View view) {
        throw null;
    }
}
