/*
 * Fixed-capacity array of values with one shared cursor, kept next to a CoroutineContext: release
 * stores at the cursor and advances it, clear rewinds it to 0, and acquire then reads values back
 * in stored order. Going past capacity throws.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ObjectPool {
    public final CoroutineContext pool;
    public Object[] values;
    public int index;

    public ObjectPool(CoroutineContext pool, int i) {
        super();
        this.pool = pool;
        this.values = new Object[i];
    }

    public final void clear() {
        this.index = 0;
    }

    public final void release(Object connections) {
        Object[] connections2 = this.values;
        int i = this.index++;
        connections2[i] = connections;
    }

    public final CoroutineContext getPool() {
        return this.pool;
    }

    public final Object acquire() {
        Object[] connections = this.values;
        int i = this.index++;
        return connections[i];
    }
}
