package app.core;

/**
 * <pre>
 *     desc   : 移动监听
 * </pre>
 */
public interface ItemMoveListener{
     /**
      * Called when an item moves from fromPos to toPos.
      */
     void onItemMove(int fromPos, int toPos);
 }
