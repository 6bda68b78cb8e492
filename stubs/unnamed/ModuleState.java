// Stand-in for expo-modules-core (module lifecycle events, renamed): only the members the fragments call.
package unnamed;

public enum ModuleState {
    MODULE_CREATE
}
