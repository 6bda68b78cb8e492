// Stand-in for a renamed library status check: only the members the fragments call.
package unnamed;

public interface StatusChecker {
    void checkStatus(StatusCallback callback);
}
