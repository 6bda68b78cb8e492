// Stand-in for RxJava 2 (a subscription handle, renamed): only the members the fragments call.
package unnamed;

public interface SubscriptionHandle {
}
