/*
 * Turns a list of groups, each with an expanded flag, into flat adapter positions. Each group
 * gives one group row, plus one row per child while it is expanded. getItemCount, getItemViewType
 * and onBindViewHolder all work out positions again on every call by walking the groups in order,
 * so they always match the current expanded flags. Subclasses supply the row views, the holders
 * and the binding of each row. toggle changes the flags and then refreshes the whole list.
 */
package com.seldelix.new_musical_guitar_260918_2156.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import core.ChordGroup;

/**
 * Expandable list on a RecyclerView: each group row is followed by its child rows while the group
 * is open; a tap on a group row opens or closes it (others close unless canExpandAll()).
 */
public abstract class BaseRecyclerViewAdapter<G, C, H extends BaseViewHolder> extends RecyclerView.Adapter<H> {
    protected final Context context;
    protected final List<ChordGroup<G, C>> groups;

    public BaseRecyclerViewAdapter(Context context, List<ChordGroup<G, C>> groups) {
        this.context = context;
        this.groups = groups;
    }

    public abstract boolean canExpandAll();

    public abstract H createRealViewHolder(Context context, View view, int viewType);

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract void onBindGroupHolder(H holder, int groupPosition, int viewType, G group);

    /**
     * Child rows have no click listener set here, so handling taps on them is left to the
     * subclass's bind.
     */
    public abstract void onBindChildpHolder(H holder, int groupPosition, int childPosition, int viewType, C child);

    /** {group index, child index (-1 for the group row)} of an adapter position. */
    int[] locate(int position) {
        // Walks the groups in order, subtracting each group row and its open children. With group
        // 0 expanded with 2 children and group 1 closed, position 0 maps to {0,-1}, 1 to {0,0}, 2
        // to {0,1} and 3 to {1,-1}. Each call costs time in proportion to the number of groups.
        for (int g = 0; g < groups.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            ChordGroup<G, C> group = groups.get(g);
            int open = group.expanded ? group.children.size() : 0;
            if (position < open) {
                return new int[]{g, position};
            }
            position -= open;
        }
        // Thrown when the position is past the last row; in the example above, that is position 4
        // or more.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ChordGroup<G, C> group : groups) {
            // In the example above this counts 1+2 for group 0 and 1 for group 1, giving 4 rows.
            count += 1 + (group.expanded ? group.children.size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_GROUP : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_GROUP ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(context, view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        int[] at = locate(position);
        ChordGroup<G, C> group = groups.get(at[0]);
        if (at[1] < 0) {
            onBindGroupHolder(holder, at[0], BaseViewHolder.VIEW_TYPE_GROUP, group.group);
            // The listener captures the group index found at bind time; toggle refreshes every
            // row, so all listeners are set again after each change.
            holder.itemView.setOnClickListener(v -> toggle(at[0]));
        } else {
            onBindChildpHolder(holder, at[0], at[1], BaseViewHolder.VIEW_TYPE_CHILD, group.children.get(at[1]));
        }
    }

    public void toggle(int groupPosition) {
        ChordGroup<G, C> group = groups.get(groupPosition);
        boolean open = !group.expanded;
        // Other groups are closed only when a group opens. Closing a group never opens another
        // one.
        if (open && !canExpandAll()) {
            for (ChordGroup<G, C> other : groups) {
                other.expanded = false;
            }
        }
        group.expanded = open;
        // Opening or closing a group moves the positions of every row after it, so the whole list
        // is refreshed rather than a single item.
        notifyDataSetChanged();
    }
}
