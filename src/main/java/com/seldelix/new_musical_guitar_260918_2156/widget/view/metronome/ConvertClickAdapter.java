/*
 * Binds each item to the row's data-binding variable, when a variable id was given, and registers
 * click and long-click listeners on the whole row view. The listeners pass the config, the item,
 * the bound position and the clicked view to static handlers. The ViewPager2 variant of
 * deployAdapter builds this adapter with an empty list.
 */
package com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome;

import android.view.View;

import java.util.List;

/**
 * Description:    自动注册Click点击的Adapter ,为 简化Adapter中 onBindViewHolder 中的点击事件回调
 */
public class ConvertClickAdapter<T> extends RecyclerAdapter<T> {

    private ItemConfig<T> config;
    private final Integer variableId;

    public ConvertClickAdapter(int layoutId, List<T> data, Integer variableId,
                               ItemConfig<T> itemConfig) {
        super(layoutId, data );
        this.variableId = variableId;
        this.config = itemConfig;
    }

    @Override
    public void convert(RecyclerViewHolder holder, T data, int position) {
        // A null variableId skips binding, so rows that use no binding variable still get their
        // listeners.
        if (this.variableId != null)
            holder.bindData(this.variableId, data);

        // The position captured here is the adapter position, which counts a header row, not the
        // index in the data list.
        holder.convertView.setOnClickListener(view -> onItemClick(config, data, position, view));
        holder.convertView.setOnLongClickListener(view -> onItemLongClick(config, data, position, view));
        throw null;

    }

    private static <T> void onItemClick(ItemConfig<T> config, T data, int position, View view) {
        throw null;
    }

    public static <T> boolean onItemLongClick(ItemConfig<T> config, T data, int position, View view) {
        throw null;
    }

}
