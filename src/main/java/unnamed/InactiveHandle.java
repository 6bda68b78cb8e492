/*
 * Stateless handle for sources that finish at once: complete and error give the subscriber
 * INSTANCE before the terminal call. As a queue it is always empty, polls null and rejects offers.
 */
package unnamed;

public enum InactiveHandle implements FusedQueueHandle {
   INSTANCE,
   NEVER;

   public static void complete(CompletionSubscriber subscriber) {
      subscriber.onSubscribe(INSTANCE);
      subscriber.onComplete();
   }

   public static void error(Throwable error, CompletionSubscriber subscriber) {
      subscriber.onSubscribe(INSTANCE);
      subscriber.onError(error);
   }

   @Override
   public final void dispose() {
   }

   @Override
   public final void clear() {
   }

   @Override
   public final int requestFusion(int mode) {
      // Returns 2 whatever mode is requested.
      return 2;
   }

   @Override
   public final boolean isDisposed() {
      // Only INSTANCE reports disposed; NEVER reports false.
      return this == INSTANCE;
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final Object poll() {
      return null;
   }
}
