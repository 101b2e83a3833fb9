package com.garrarex.guitartoollibrary;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * What {@code deployAdapter} (RecyclerAdapter.kt) builds a list from: the items, the layout
 * manager, optional header/footer layouts, a row binder and row click callbacks
 * (each called with the view or holder, the item and the adapter position).
 */
public class AdapterConfig<T> {
    private List<T> dataList;
    private RecyclerView.LayoutManager layoutManger;
    @LayoutRes
    private Integer headerLayoutId;
    @LayoutRes
    private Integer footerLayoutId;
    public Function3<? super RecyclerViewHolder, ? super T, ? super Integer, Unit> convertView;
    public Function3<? super View, ? super T, ? super Integer, Unit> mOnItemClick;
    public Function3<? super View, ? super T, ? super Integer, Unit> mOnItemLongClick;

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public RecyclerView.LayoutManager getLayoutManger() {
        return layoutManger;
    }

    public void setLayoutManger(RecyclerView.LayoutManager layoutManger) {
        this.layoutManger = layoutManger;
    }

    public Integer getHeaderLayoutId() {
        return headerLayoutId;
    }

    public Integer getFooterLayoutId() {
        return footerLayoutId;
    }

    public void onConvert(Function3<? super RecyclerViewHolder, ? super T, ? super Integer, Unit> convert) {
        this.convertView = convert;
    }

    public void onItemClick(Function3<? super View, ? super T, ? super Integer, Unit> onItemClick) {
        this.mOnItemClick = onItemClick;
    }
}
