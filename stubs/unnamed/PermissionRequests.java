// Stand-in for expo-modules-core (permission requests, renamed): only the members the fragments call.
package unnamed;

import expo.modules.interfaces.permissions.Permissions;

public final class PermissionRequests {
    /** Asks the user for the permissions and settles the promise with the answer. */
    public static void ask(Permissions permissions, ResultPromise promise, String... names) {
        throw new UnsupportedOperationException();
    }

    /** Settles the promise with the current state of the permissions. */
    public static void check(Permissions permissions, ResultPromise promise, String... names) {
        throw new UnsupportedOperationException();
    }
}
