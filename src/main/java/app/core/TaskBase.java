package app.core;

/** Base type of ContinuationTask; the code uses no member of it. */
public class TaskBase {
}
