/*
 * Lazily filters a Kotlin Sequence: each iterator pulls from a fresh source iterator and yields
 * only elements whose predicate result equals sendWhen, so true keeps matches and false keeps
 * non-matches. The iterator looks one element ahead, tracked by a three-valued state, so hasNext
 * can be called any number of times without consuming more of the source. For source 1, 2, 3, 4
 * with an is-even predicate and sendWhen false, it yields 1 and then 3.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteringSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    /**
     * The predicate result an element must equal to be yielded.
     */
    public final boolean sendWhen;
    public final Function1<T, Boolean> predicate;

    public FilteringSequence(Sequence<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public static final boolean getSendWhen(FilteringSequence filteringSequenceARR) {
        return filteringSequenceARR.sendWhen;
    }

    public static final Function1 getPredicate(FilteringSequence filteringSequenceARR) {
        return filteringSequenceARR.predicate;
    }

    public static final Sequence getSequence(FilteringSequence i) {
        return i.sequence;
    }

    @Override
    public Iterator<T> iterator() {
        class filteringIterator implements Iterator<T>, KMappedMarker {
            private final Iterator<T> sourceIterator;
            // -1: not computed yet, 0: exhausted, 1: nextItem holds a match
            private int state;
            private T nextItem;

            public filteringIterator() {
                this.sourceIterator = getSequence(FilteringSequence.this).iterator();
                this.state = -1;
            }

            @Override
            public boolean hasNext() {
                // Only compute when no lookahead is pending, so repeated hasNext calls don't skip
                // elements.
                if (state == -1) {
                    computeNext();
                }
                return state == 1;
            }

            private void computeNext() {
                while (true) {
                    if (!sourceIterator.hasNext()) {
                        state = 0;
                        break;
                    }
                    T localNext = sourceIterator.next();
                    // Skips elements until one matches or the source runs out; the predicate's
                    // Boolean is unboxed, so it must not return null.
                    if (((Boolean) getPredicate(FilteringSequence.this).invoke(localNext)).booleanValue() == getSendWhen(FilteringSequence.this)) {
                        nextItem = localNext;
                        state = 1;
                        break;
                    }
                }
            }

            @Override
            public T next() {
                if (state == -1) {
                    computeNext();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                T result = nextItem;
                // Clearing the slot drops the iterator's reference to the returned element, and
                // resetting the state makes the next call pull a new one.
                nextItem = null;
                state = -1;
                return result;
            }

            @Override
            public void remove() {
                final String s = "Operation is not supported for read-only collection";
                throw new UnsupportedOperationException(s);
            }
        }
        return new filteringIterator();
    }
}
