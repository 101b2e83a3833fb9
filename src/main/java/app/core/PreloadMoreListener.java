package app.core;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface PreloadMoreListener {
    /**
     * Callback: invoked when the recycler view should preload more items.
     */
    void onRecyclerViewPreloadMore();
}
