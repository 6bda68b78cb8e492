// Stand-in for react-native-ble-plx (an operation's request, renamed): only the members the fragments call.
package unnamed;

public class BleRequest {
}
