// Stand-in for React Native (com.facebook.react.modules.core.PermissionListener, renamed): only the members the app
// calls.
package unnamed;

/** Gets a permission request's result; returns true once it has handled it and may be dropped. */
public interface PermissionResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
