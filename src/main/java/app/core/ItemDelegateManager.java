/*
 * Keeps item-type delegates in a sparse array keyed by view type. An adapter asks it which type an
 * item has, then asks it to bind a holder with the matching delegate. Delegates are added either
 * under an explicit key or under the current count.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseArray;

import com.lxj.easyadapter.ViewHolder;

import java.util.List;

/**
 * Manages adapter delegates.
 * Provides methods to the adapter and these methods are delegated to the registered adapter delegates.
 */
public final class ItemDelegateManager<T> {
    public SparseArray<ItemTypeDelegate<T>> delegates = new SparseArray<>();

    /**
     * Scans from the highest key down and returns the first matching key; with no match it returns
     * 0, the same key the first addDelegate call uses.
     */
    public final int getItemViewType(T item, int position) {
        int delegatesCount = delegates.size();
        int index = delegatesCount - 1;
        if (index >= 0) {
            do {
                int current = index--;
                if (delegates.valueAt(current).isForViewType(item, position)) {
                    return delegates.keyAt(current);
                }
            } while (index >= 0);

        }
        return 0;
    }

    /**
     * Register a AdapterDelegate for viewType.
     *
     * @throws IllegalArgumentException if an {@link ItemDelegate} is already registered for the viewType.
     */
    public final ItemDelegateManager<T> registerDelegate(int viewType, ItemTypeDelegate<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("" +
                    "An ItemDelegate is already registered for the viewType = " + viewType + "." +
                    " Already registered ItemDelegate is " + delegates.get(viewType));
        } else {
            delegates.put(viewType, delegate);
            return this;
        }
    }

    public final ItemDelegateManager<T> addDelegate(ItemTypeDelegate<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // Uses the current size as the key, without the duplicate check of registerDelegate: after
        // registerDelegate(1, a), a call here takes key 1 and replaces a.
        int viewType = delegates.size();
        delegates.put(viewType, delegate);
        return this;
    }

    public final int getDelegateCount() {
        return delegates.size();
    }

    public final ItemTypeDelegate<T> getDelegate(int viewType) {
        Object delegate = this.delegates.get(viewType);
        // A view type with no delegate fails here instead of returning null.
        Intrinsics.checkNotNull(delegate);
        return (ItemTypeDelegate<T>) delegate;
    }


    public final void convert(ViewHolder holder, T item, int position, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");


        int delegatesCount = delegates.size();
        int index = 0;

        // Scans from the lowest key up, opposite to getItemViewType, and binds only with the first
        // matching delegate; a non-empty payload list selects the payload overload, while null or
        // empty selects the plain one.
        while (index < delegatesCount) {
            int i = index++;
            ItemTypeDelegate<T> delegate = delegates.valueAt(i);
            if (!delegate.isForViewType(item, position)) {
                continue;
            }

            if (payloads != null && !payloads.isEmpty()) {
                delegate.convert(holder, item, position, payloads);
            } else {
                delegate.convert(holder, item, position);
            }
            break;
        }

    }
}
