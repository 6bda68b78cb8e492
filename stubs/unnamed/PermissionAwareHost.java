// Stand-in for React Native (com.facebook.react.modules.core.PermissionAwareActivity, renamed): only the members the
// app implements.
package unnamed;

/** An activity that React Native modules can ask for runtime permissions. */
public interface PermissionAwareHost {
    void requestPermissions(String[] permissions, int requestCode, PermissionResultListener listener);
}
