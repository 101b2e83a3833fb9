/*
 * Queue of TimedTask items, built by passing false to LockFreeQueue.
 */
package app.core;

public final class SingleLoadList extends LockFreeQueue<TimedTask> {
    public SingleLoadList() {
        super(false);
    }
}
