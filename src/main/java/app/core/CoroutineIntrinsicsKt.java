package app.core;

public final class CoroutineIntrinsicsKt {
   /**
    * Performs no interception: returns the same object after the parameter check.
    */
   public static final <T> Continuation<T> intercepted(Continuation<? super T> completion) {
      Intrinsics.checkParameter(completion, "completion");
      return (Continuation<T>)completion;
   }

   /**
    * Both probes only run the parameter check.
    */
   public static final void probeCoroutineResumed(Continuation<?> frame) {
      Intrinsics.checkParameter(frame, "frame");
   }

   public static final void probeCoroutineSuspended(Continuation<?> frame) {
      Intrinsics.checkParameter(frame, "frame");
   }
}
