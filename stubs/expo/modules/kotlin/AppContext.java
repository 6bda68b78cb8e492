// Stand-in for expo-modules-core (expo.modules.kotlin.AppContext): only the members the fragments call.
package expo.modules.kotlin;

import expo.modules.interfaces.permissions.Permissions;

/** The context a module runs in. */
public class AppContext {
    public Permissions permissions;

    public Permissions getPermissions() {
        return permissions;
    }
}
