/*
 * Contract for a request that can begin, pause and clear, reports its state and compares itself
 * with another.
 */
package app.core;

public interface Request {

    void begin();

    void pause();

    void clear();

    boolean isResourceSet();

    boolean isRunning();

    boolean isComplete();

    boolean isFailed();

    boolean isEquivalentTo(Request other);
}
