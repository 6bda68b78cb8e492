// Stand-in for react-native-ble-plx (the module's event names, renamed): only the members the fragments call.
package unnamed;

public enum kx1 {
    RestoreStateEvent
}
