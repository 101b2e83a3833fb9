/*
 * Base list adapter that can add an optional header row at position 0 and an optional footer row
 * at the end around a list of items. Subclasses fill each item row in convert. getItemCount,
 * getItemViewType and onBindViewHolder all shift positions by whether headerLayoutId and
 * footerLayoutId are set. For example, with both set and 3 items the count is 5. Position 0 is the
 * header, position 4 is the footer, and positions 1 to 3 read dataList 0 to 2.
 */
package com.garrarex.guitartoollibrary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
   private final int typeNormal;
   // never assigned, so the header type is 0
   private int typeHeader;
   private final int typeFooter;
   /**
    * Null means no header. A non-null value is both the flag and the layout to inflate.
    */
   @LayoutRes
   private Integer headerLayoutId;
   @LayoutRes
   private Integer footerLayoutId;
   private final int layoutId;
   private List<T> dataList;

   /**
    * position is the adapter position, so with a header it is one more than the item's index in
    * dataList.
    */
   public abstract void convert(RecyclerViewHolder holder, T item, int position);

   public RecyclerAdapter(@LayoutRes int layoutId, List<T> dataList) {
      super();
      this.layoutId = layoutId;
      this.dataList = dataList;
      typeNormal = 1;
      typeFooter = 2;
   }

   // Default-argument constructor: bit 2 of the mask substitutes an empty list.
   public RecyclerAdapter(int layoutId, List dataList, int mask, DefaultConstructorMarker marker) {
      this(layoutId, (mask & 2) != 0 ? new ArrayList() : dataList);
   }

   public final int getLayoutId() {
      return this.layoutId;
   }

   public final List<T> getDataList() {
      return this.dataList;
   }

   public final void setDataList(List<T> dataList) {
      Intrinsics.checkNotNullParameter(dataList, "<set-?>");
      this.dataList = dataList;
   }

   public final void addItem(T item) {
      this.dataList.add(item);
      if (this.headerLayoutId == null) {
         this.notifyItemInserted(this.dataList.size() - 1);
      } else {
         // With a header, the new item's adapter position is its list index plus one, which equals
         // the new size.
         this.notifyItemInserted(this.dataList.size());
      }

   }

   public final void addHeader(@LayoutRes int layout) {
      this.headerLayoutId = layout;
      this.notifyItemInserted(0);
   }

   public final void addFooter(@LayoutRes int layout) {
      this.footerLayoutId = layout;
      // Called after the footer id is set, so getItemCount already counts the footer and the last
      // position is its slot.
      this.notifyItemInserted(this.getItemCount() - 1);
   }

   @Override
   public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());

      int layout;
      // The type must match and the layout must be set, so a missing header or footer falls back
      // to the item layout.
      if (this.headerLayoutId != null && viewType == this.typeHeader) {
         Integer header = this.headerLayoutId;
         Intrinsics.checkNotNull(header);
         layout = header;
      } else if (this.footerLayoutId != null && viewType == this.typeFooter) {
         Integer footer = this.footerLayoutId;
         Intrinsics.checkNotNull(footer);
         layout = footer;
      } else {
         layout = this.layoutId;
      }

      View view = inflater.inflate(layout, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026rent, false\n            )");
      return new RecyclerViewHolder(view);
   }

   @Override
   public int getItemViewType(int position) {
      return this.headerLayoutId != null && position == 0 ? this.typeHeader : (this.footerLayoutId != null && position == this.getItemCount() - 1 ? this.typeFooter : this.typeNormal);
   }

   @Override
   public void onBindViewHolder(RecyclerViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      int type = this.getItemViewType(position);
      if (type == this.typeNormal) {
         // Header and footer rows get no binding. Only item rows are passed to convert, with the
         // index moved back past the header.
         T item = this.headerLayoutId != null ? this.dataList.get(position - 1) : this.dataList.get(position);
         this.convert(holder, item, position);
      }

   }

   @Override
   public int getItemCount() {
      return this.headerLayoutId != null && this.footerLayoutId != null ? this.dataList.size() + 2 : (this.headerLayoutId != null && this.footerLayoutId == null || this.headerLayoutId == null && this.footerLayoutId != null ? this.dataList.size() + 1 : this.dataList.size());
   }
}
