/*
 * Four connection states, each holding a label equal to its constant's name, which is shown
 * wrapped in braces when printed.
 */
package unnamed;

public enum ConnectionState {
    CONNECTING("CONNECTING"),
    CONNECTED("CONNECTED"),
    DISCONNECTED("DISCONNECTED"),
    DISCONNECTING("DISCONNECTING");

    public final String label;

    ConnectionState(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        // For example, CONNECTED prints as RxBleConnectionState{CONNECTED}.
        return StringJoins.appendWithSuffix(new StringBuilder("RxBleConnectionState{"), label, '}');
    }
}
