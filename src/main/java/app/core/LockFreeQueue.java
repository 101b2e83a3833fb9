/*
 * Wraps a chain of kotlinx LockFreeTaskQueueCore segments held in _cur and retries each operation
 * on a newer segment when the current one cannot serve it. compareAndSet swaps _cur to the core's
 * next(). Losing that race means another thread already moved _cur, and the loop rereads it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    public volatile Object _cur;

    public LockFreeQueue(boolean flag) {
        // The first core is built with 8 and the caller's flag.
        this._cur = new LockFreeTaskQueueCore(8, flag);
    }

    public final int size() {
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }

    public final boolean add(E e) {
        while (true) {
            LockFreeTaskQueueCore lockFreeNode = (LockFreeTaskQueueCore) this._cur;
            int result = lockFreeNode.addLast(e);
            // 0 means added; 1 moves to the next core and retries; 2 returns false; any other code
            // loops again.
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                CUR_UPDATER.compareAndSet(this, lockFreeNode, lockFreeNode.next());
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore lockFreeNode = (LockFreeTaskQueueCore) this._cur;
            if (!lockFreeNode.close()) {
                CUR_UPDATER.compareAndSet(this, lockFreeNode, lockFreeNode.next());
            } else {
                return;
            }
        }
    }

    public final E removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore lockFreeNode = (LockFreeTaskQueueCore) this._cur;
            Object loadResult = lockFreeNode.removeFirstOrNull();
            // Any value other than the REMOVE_FROZEN marker, null included, is returned as is.
            if (loadResult != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return (E) loadResult;
            }
            CUR_UPDATER.compareAndSet(this, lockFreeNode, lockFreeNode.next());
        }
    }
}
