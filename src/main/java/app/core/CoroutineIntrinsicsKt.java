/*
 * Minimal coroutine hooks. intercepted null-checks its argument and returns the same continuation,
 * with no dispatcher, and the two probes only null-check their frame.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineIntrinsicsKt {
   public static final <T> Continuation<T> intercepted(Continuation<? super T> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return (Continuation<T>)completion;
   }

   public static final void probeCoroutineResumed(Continuation<?> frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
   }

   public static final void probeCoroutineSuspended(Continuation<?> frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
   }
}
