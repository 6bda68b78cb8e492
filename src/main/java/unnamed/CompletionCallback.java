/*
 * Callback receiving a subscription handle, a completion signal, or an error.
 */
package unnamed;

public interface CompletionCallback {
   void onComplete();

   void onSubscribe(SubscriptionHandle handle);

   void onError(Throwable error);
}
