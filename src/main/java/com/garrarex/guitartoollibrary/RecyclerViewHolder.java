/*
 * Holds one list row's view and gets its data binding through a lazy delegate. The delegate calls
 * DataBindingUtil.bind on the row view when its value is first requested. bindData sets a binding
 * variable by its BR id, such as BR.beat. It does nothing when the binding is null.
 */
package com.garrarex.guitartoollibrary;

import app.core.SynchronizedLazy;
import kotlin.jvm.internal.Lambda;
import app.core.ValueHolder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class RecyclerViewHolder extends RecyclerView.ViewHolder {
   private final ValueHolder viewDataBinding$delegate;
   private final View convertView;

   private final ViewDataBinding getViewDataBinding() {
      return (ViewDataBinding)this.viewDataBinding$delegate.getValue();
   }

   public final <T> void bindData(int id, T data) {
      ViewDataBinding viewDataBinding = this.getViewDataBinding();
      if (viewDataBinding != null) {
         viewDataBinding.setVariable(id, data);
      }

   }

   public final View getConvertView() {
      return this.convertView;
   }

   public RecyclerViewHolder(View convertView) {
      super(convertView);
      this.convertView = convertView;
      final class ViewDataBindingInitializer extends Lambda<ViewDataBinding> implements Function0<ViewDataBinding> {
         ViewDataBindingInitializer() {
            super(0);
         }

         @Override
         public final ViewDataBinding invoke() {
            // The binding is built on the same view the holder wraps, so variables set through
            // bindData update this row.
            return DataBindingUtil.bind(RecyclerViewHolder.this.getConvertView());
         }
      }
      // The binding is made through the delegate and not at construction. Rows that never call
      // bindData never call bind.
      this.viewDataBinding$delegate = new SynchronizedLazy<>(new ViewDataBindingInitializer(), null);
   }
}
