/*
 * Provides two extension functions that attach a RecyclerAdapter to a RecyclerView or a ViewPager2
 * from a configuration lambda. Each applies the lambda to a fresh AdapterConfig, builds an adapter
 * whose convert reads that config on every bind, attaches it, then adds any configured header and
 * footer. The RecyclerView version also sets a layout manager.
 */
package com.garrarex.guitartoollibrary

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun <T> RecyclerView.deployAdapter(
    @LayoutRes layoutId: Int,
    variableId: Int? = null,
    config: AdapterConfig<T>.() -> Unit
): RecyclerAdapter<T> {
    // The lambda runs once here; the callbacks it stores are read later, at bind time.
    val adapterConfig = AdapterConfig<T>().apply {
        config()
    }
    val adapter =
        object : RecyclerAdapter<T>(
            layoutId, adapterConfig.dataList ?: ArrayList<T>()
        ) {
            override fun convert(holder: RecyclerViewHolder, o: T, position: Int) {
                if (null != variableId) {
                    holder.bindData(variableId, o)
                }
                // Listeners are replaced on each bind, so a recycled view reports the item and
                // position it was last bound to.
                holder.convertView.setOnClickListener {
                    adapterConfig.mOnItemClick?.invoke(it, o, position)
                }
                holder.convertView.setOnLongClickListener {
                    adapterConfig.mOnItemLongClick?.invoke(it, o, position)
                    // Long clicks count as consumed even when no long-click handler is set.
                    true
                }

                // Runs after the default listeners, so anything it sets on convertView replaces
                // them.
                adapterConfig.convertView?.invoke(holder, o, position)
            }
        }
    // Falls back to a vertical LinearLayoutManager.
    layoutManager = adapterConfig.layoutManger ?: LinearLayoutManager(context)
    this.adapter = adapter
    adapterConfig.headerLayoutId?.also {
        adapter.addHeader(it)
    }

    adapterConfig.footerLayoutId?.also {
        adapter.addFooter(it)
    }

    return adapter
}

fun <T> ViewPager2.deployAdapter(
    @LayoutRes layoutId: Int,
    variableId: Int? = null,
    config: AdapterConfig<T>.() -> Unit
): RecyclerAdapter<T> {
    val adapterConfig = AdapterConfig<T>().apply {
        config()
    }
    val adapter = object : RecyclerAdapter<T>(
        layoutId, adapterConfig.dataList ?: ArrayList<T>()
    ) {
        override fun convert(holder: RecyclerViewHolder, o: T, position: Int) {
            if (null != variableId) {
                holder.bindData(variableId, o)
            }
            holder.convertView.setOnClickListener {
                adapterConfig.mOnItemClick?.invoke(it, o, position)
            }
            holder.convertView.setOnLongClickListener {
                adapterConfig.mOnItemLongClick?.invoke(it, o, position)
                true
            }

            adapterConfig.convertView?.invoke(holder, o, position)
        }
    }
    // No layout manager is set here; ViewPager2 supplies its own.
    this.adapter = adapter
    adapterConfig.headerLayoutId?.also {
        adapter.addHeader(it)
    }

    adapterConfig.footerLayoutId?.also {
        adapter.addFooter(it)
    }

    return adapter
}
