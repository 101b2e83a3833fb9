/*
 * A generic adapter that shows every item with one layout and can add an optional header and
 * footer row. It copies the items into its own list. Row count, view type and layout choice all
 * follow from whether the header and footer layout ids are set. Only normal rows reach the
 * abstract convert, with the data index shifted past the header. Static deployAdapter factories
 * create a concrete subclass with an empty list and attach it to a RecyclerView or a ViewPager2,
 * after which items arrive through addItem.
 */
package com.seldelix.new_musical_guitar_260918_2156.widget.view.metronome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:    RecyclerAdapter
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.RecyclerViewHolder> {

    /**
     * An empty type whose instances are only carried through to the click handlers of the
     * subclasses.
     */
    public static class ItemConfig<T> {
    }

    private final int layoutId;

    /**
     * A null id means that row is absent, and every count and position check tests these for null.
     */
    private Integer headerLayoutId = null, footerLayoutId = null;


    /**
     * These values are what getItemViewType returns and what onCreateViewHolder receives as
     * viewType.
     */
    private final int typeHeader = 0, typeNormal = 1, typeFooter = 2;

    private List<T> dataList;

    public RecyclerAdapter(int layoutId) {
        this(layoutId, new ArrayList<>());
    }

    public RecyclerAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        // The list is copied, so later changes to the caller's list do not reach the adapter, and
        // addItem does not touch the caller's list.
        this.dataList = new ArrayList<>(list);
    }

    @Override
    public int getItemCount() {
        // Example: with 3 items plus a header and a footer this returns 5; with only one of the
        // two it returns 4.
        if (headerLayoutId != null && footerLayoutId != null)
            return this.dataList.size() + 2;
        else if (headerLayoutId == null && footerLayoutId == null)
            return this.dataList.size();
        else return this.dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a header, a footer and 3 items: position 0 is the header, 4 is the footer,
        // and 1 to 3 are normal rows.
        if (headerLayoutId != null && position == 0)
            return typeHeader;
        else if (footerLayoutId != null && position == getItemCount() - 1) {
            return typeFooter;
        }else return typeNormal;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Normal rows use the constructor's layout unless the view type matches a header or footer
        // that is set.
        int layoutId = this.layoutId;
        if (headerLayoutId != null && viewType == typeHeader) {
            layoutId = headerLayoutId;
        } else if (footerLayoutId != null && viewType == typeFooter) {
            layoutId = footerLayoutId;
        }
        // Inflating with the parent but without attaching lets the RecyclerView attach the view
        // while the layout params still come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Header and footer rows are never passed to convert. With a header, position 2 reads
        // dataList index 1.
        if (getItemViewType(position) == typeNormal)
            convert(holder, headerLayoutId != null ? dataList.get(position - 1) : dataList.get(position), position);
    }

    /**
     * 注入数据
     */
    public abstract void convert(RecyclerViewHolder holder, T data, int position);

    public void addHeader(@LayoutRes int layoutId) {
        this.headerLayoutId = layoutId;
        notifyItemInserted(0);
    }

    public void addFooter(@LayoutRes int layoutId) {
        this.footerLayoutId = layoutId;
        // The footer id is assigned first, so getItemCount already includes the footer and its
        // last index is the footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 添加Item
     */
    public void addItem(T data) {
        dataList.add(data);
        // With a header, the new item's adapter position equals the list size after adding.
        // Example: a third item lands at position 3. Without a header it is size minus one.
        notifyItemInserted((headerLayoutId == null) ? dataList.size() - 1 : dataList.size());
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding viewDataBinding;

        public final View convertView;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.convertView = itemView;
            // The binding is kept for bindData, which checks it for null before use.
            this.viewDataBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * 绑定数据, 内部仍然使用的是 {@link ViewDataBinding#setVariable(int, Object)} 的方法
         *
         * @param variableId : 包含数据的变量的id
         * @param data       : 绑定的数据
         */
        public <T> void bindData(int variableId, T data) {
            if (this.viewDataBinding != null) {
                this.viewDataBinding.setVariable(variableId, data);
            }
        }

    }

    /**
     * 部署 RecyclerView
     */
    public static <T> RecyclerAdapter<T> deployAdapter(@NonNull RecyclerView recyclerView,
                                                       @LayoutRes int layoutId, Integer variableId,
                                                       ItemConfig<T> config) {
        // RecyclerView hosts get the ViewClickAdapter variant.
        RecyclerAdapter<T> adapter = new ViewClickAdapter<>(layoutId, new ArrayList<>(), variableId, config);
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    /**
     * 部署 ViewPager2
     */
    public static <T> RecyclerAdapter<T> deployAdapter(@NonNull ViewPager2 viewPager,
                                                       @LayoutRes int layoutId, Integer variableId,
                                                       ItemConfig<T> config) {
        // ViewPager2 hosts get the ConvertClickAdapter variant.
        RecyclerAdapter<T> adapter = new ConvertClickAdapter<>(layoutId, new ArrayList<>(), variableId, config);
        viewPager.setAdapter(adapter);

        return adapter;
    }

}
