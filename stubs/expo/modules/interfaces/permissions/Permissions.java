// Stand-in for expo-modules-core (expo.modules.interfaces.permissions.Permissions): only the members the fragments call.
package expo.modules.interfaces.permissions;

/** The permission manager of the app context. */
public interface Permissions {
}
