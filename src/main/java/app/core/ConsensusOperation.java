/*
 * A single-shot decision cell. The first resume computes a value with prepare and stores it by
 * compare-and-set; later calls reuse the stored value. onDecided runs on every resume with the
 * agreed value. It relies on kotlinx.coroutines internals for the NO_DECISION sentinel and the
 * assertion switch.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.internal.AtomicKt;

public abstract class ConsensusOperation<T> extends OperationNode {
    /**
     * Targets the volatile _consensus field by its name string, so renaming that field makes class
     * initialization fail.
     */
    public final static AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation.class, Object.class, "_consensus");
    public volatile Object _consensus;
    public ConsensusOperation(){
        this._consensus = AtomicKt.NO_DECISION;
    }

    public abstract Object prepare(T affected);

    public  long getDelayMs(){
        return 0;
    }

    @Override
    public ConsensusOperation<?> getNext() {
        return this;
    }

    @Override
    public final Object resume(Object affected) {
        Object consensus = this._consensus;
        if (consensus == AtomicKt.NO_DECISION) {
            // If threads race here, each may call prepare, but decide lets only the first
            // compare-and-set win, and the others receive the winner's value.
            consensus=prepare((T) affected);
            consensus = this.decide(consensus);
        }
       this.onDecided((T) affected, consensus);
        return consensus;
    }

    public  abstract void onDecided(T affected,Object consensus);

    /**
     * With coroutine assertions on, passing NO_DECISION itself throws AssertionError.
     */
    public final Object decide(Object decision) {
        if (DebugKt.getASSERTIONS_ENABLED()) {
            boolean decided=(decision!=AtomicKt.NO_DECISION);
            if (!decided) {
                throw new AssertionError();
            }
        }

        Object consensus = _consensus;
        if (consensus != AtomicKt.NO_DECISION) {
            return consensus;
        } else {
            // The compare-and-set fails only if another thread decided first; that thread's stored
            // value is returned instead.
            return consensusUpdater.compareAndSet(this, AtomicKt.NO_DECISION, decision) ? decision : _consensus;
        }
    }
}
