// Stand-in for Capacitor (a permission result listener, renamed): only the members the fragments call.
package unnamed;

public interface RequestCallback {
    void onPermissionResult(Boolean granted);
}
