/*
 * Handles one list item type: isForViewType picks it, getItemLayoutId supplies the layout, and
 * convert binds data, optionally with partial-update payloads.
 */
package app.core;

import com.lxj.easyadapter.ViewHolder;

import java.util.List;

public interface ItemTypeDelegate<T> {

    int getItemLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder viewHolder, T item, int position);

    void convert(ViewHolder holder, T item, int position, List<? extends Object> payloads);
}
