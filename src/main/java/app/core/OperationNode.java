package app.core;

/**
 * An operation that other threads may find and finish (kotlinx.coroutines' OpDescriptor): resume
 * runs it on the affected object and returns its decision.
 */
public abstract class OperationNode {
    public abstract Object resume(Object affected);

    public abstract OperationNode getNext();
}
