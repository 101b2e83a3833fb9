/*
 * Abstract presenter base on LifecycleBase; the marker constructor only delegates to the
 * no-argument one.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BasePresenter2 extends LifecycleBase {
    public BasePresenter2() {
    }

    public BasePresenter2(DefaultConstructorMarker marker) {
        this();
    }
}
