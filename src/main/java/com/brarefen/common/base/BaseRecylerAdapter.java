/*
 * RecyclerView adapter over one row layout and a list of items. Each row is inflated from layoutId
 * into a MyRecylerViewHolder, gets its tap and long-press listeners at bind time, and is then
 * filled by the subclass's convert. Row count and getItem read mDatas, which addAllAndClear
 * replaces wholesale before a full refresh. Tap listeners receive the row's item as well as view
 * and position; long-press listeners receive only view and position.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout: a subclass fills a row in {@link #convert}; row taps and long
 * presses go to the listeners set here.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context context;
    protected List<T> mDatas;
    protected int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;
    private OnItemLongClickLitener onItemLongClickLitener;

    public BaseRecylerAdapter(Context context, List<T> mDatas, int layoutId) {
        this.context = context;
        // A null list becomes an empty one. A given list is kept as is, not copied, so the
        // caller's later changes show once the adapter is notified.
        this.mDatas = mDatas == null ? new ArrayList<>() : mDatas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        // The position is read at tap time, not captured at bind, so a moved row reports where it
        // is now. NO_POSITION, a row being removed, is ignored.
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (onItemClickLitener != null && p != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, p, mDatas.get(p));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getAdapterPosition();
            // Returning false when no listener handles it leaves the long press unconsumed.
            if (onItemLongClickLitener == null || p == RecyclerView.NO_POSITION) return false;
            onItemLongClickLitener.onItemLongClick(v, p);
            return true;
        });
        // Runs after the listeners are set, so a convert that sets its own listeners on itemView
        // replaces these.
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Replaces the whole list with the given items (which may be this adapter's own list).
     */
    public void addAllAndClear(List<T> list) {
        // Copied before clearing because list may be mDatas itself. With 3 items and no copy,
        // clear would empty both lists and addAll would add nothing, leaving 0 rows. A null list
        // gives an empty one.
        List<T> items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public void setOnLongItemClickLitener(OnItemLongClickLitener onItemLongClickLitener) {
        this.onItemLongClickLitener = onItemLongClickLitener;
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T t);
    }

    public interface OnItemLongClickLitener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Tap on a control inside a row (not the row itself).
     */
    public interface ButtonClickListener<T> {
        void onButtonClick(View view, int position, T t);
    }
}
