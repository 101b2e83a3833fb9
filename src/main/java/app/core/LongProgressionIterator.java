/*
 * Yields first, first + step, and so on up to and including last. It counts down when step is not
 * positive. last must be reachable from first in whole steps, because iteration ends only when
 * next equals end.
 */
package app.core;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {

    public final long step;
    public final long end;
    public boolean inRange;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        if (this.step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.inRange = z;
        this.next = this.inRange ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.inRange;
    }

    @Override
    public long nextLong() {
        long j = this.next;
        // With first 1, last 7 and step 3, the calls return 1, 4, then 7, and the last call clears
        // inRange.
        if (j == this.end) {
            if (!this.inRange) {
                throw new NoSuchElementException();
            }
            this.inRange = false;
        } else {
            this.next += this.step;
        }
        return j;
    }
}
