// Stand-in for a renamed library status callback: only the members the fragments call.
package unnamed;

public interface StatusCallback {
    void onStatus(boolean status);
}
