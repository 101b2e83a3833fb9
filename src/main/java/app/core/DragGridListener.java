package app.core;

/**
 * Callbacks of the drag grid: the items were moved or removed, and a drag started or ended.
 */
public interface DragGridListener {
    void onItemChanged();

    void onDragStateChanged(boolean dragging);
}
