package app.core;

/*拖动的方向选项*/
public enum DragDirection {
    /**
     * Reordering these constants changes their ordinal values.
     */
    DragToUp,//拖动到上边
    DragToBottom,//拖动到下边
    DragToLeft,//拖动到左边
    DragToRight//拖动到右边
}
