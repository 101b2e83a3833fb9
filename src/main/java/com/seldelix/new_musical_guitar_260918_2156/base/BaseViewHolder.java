/*
 * Base holder for the expandable adapter's rows. It records whether the row is a group row or a
 * child row, using the same two constants that getItemViewType returns.
 */
package com.seldelix.new_musical_guitar_260918_2156.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of BaseRecyclerViewAdapter, for a group row or a child row. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_CHILD = 2;
    /**
     * This is the viewType the adapter passed to createRealViewHolder.
     */
    public final int viewType;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public abstract int getChildViewResId();

    public abstract int getGroupViewResId();
}
