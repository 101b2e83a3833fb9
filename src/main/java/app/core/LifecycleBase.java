package app.core;

/** Base type of BasePresenter2; the code uses no member of it. */
public abstract class LifecycleBase {
}
