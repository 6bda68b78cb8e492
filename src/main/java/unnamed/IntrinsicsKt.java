/*
 * Coroutine helpers. intercepted swaps a continuation for its intercepted form when one exists.
 * startCoroutineUninterceptedOrReturn wraps the completion and calls the function directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class IntrinsicsKt {
   public static Continuation intercepted(Continuation continuation) {
      Intrinsics.checkNotNullParameter(continuation, "<this>");
      ContinuationImpl impl;
      if (continuation instanceof ContinuationImpl) {
         impl = (ContinuationImpl)continuation;
      } else {
         impl = null;
      }

      // A continuation that is not a ContinuationImpl, or whose intercepted() returns null, is
      // returned unchanged.
      if (impl != null) {
         Continuation interceptedContinuation = impl.intercepted();
         if (interceptedContinuation != null) {
            return interceptedContinuation;
         }
      }

      return continuation;
   }

   public static Object startCoroutineUninterceptedOrReturn(Function2 function, Object receiver, Continuation completion) {
      Intrinsics.checkNotNullParameter(function, "<this>");
      CoroutineContextModel context = completion.getContext();
      // An empty context gets the restricted wrapper; any other context is carried inside
      // WrappedContinuation.
      BaseContinuation wrapped = context == EmptyContext.INSTANCE ? new RestrictedWrappedContinuation(completion) : new WrappedContinuation(completion, context);
      // The function must take exactly two arguments, the receiver and the wrapped continuation,
      // before it is invoked.
      FunctionArity.checkArity(2, function);
      return function.invoke(receiver, wrapped);
   }
}
