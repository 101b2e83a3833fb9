/*
 * A job cancellation handler that passes the cause to a wrapped function at most once, using an
 * atomic flag so that repeated or concurrent calls cannot run it twice.
 */
package app.core;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;

public final class InvokeOnCancelling extends CompletionHandlerBase<Job> {
  public static final AtomicIntegerFieldUpdater invokedUpdater;
  public final Function1<Throwable, Unit> handler;
  // 通过 invokedUpdater 保证 handler 只被调用一次
  public volatile int _invoked;

  public InvokeOnCancelling(Job job, Function1<? super Throwable, Unit> handler) {
    super(job);
    this.handler = (Function1<Throwable, Unit>) handler;
    this._invoked = 0;
  }

  @Override
  public void onCancel(Throwable cause) {
    if (invokedUpdater.compareAndSet(this, 0, 1)) {
      this.handler.invoke(cause);
    }

  }

  @Override
  public Object invoke(Object cause) {
    // Adapts the function-style call to onCancel; the argument must be a Throwable or null, or the
    // cast throws.
    this.onCancel((Throwable)cause);
    return Unit.INSTANCE;
  }

  @Override
  public String toString() {
    return "InvokeOnCancelling[" + DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this) + ']';
  }

  static {
    // The updater finds the field by name, so _invoked must stay a volatile int field with exactly
    // that name.
    invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling.class, "_invoked");
  }
}
