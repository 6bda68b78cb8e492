// Stand-in for a renamed library UUID helper (react-native-ble-plx): only the members the fragments call.
package unnamed;

import java.util.UUID;

public final class ns3 {
    private ns3() {
    }

    /** The UUID as text. */
    public static String d(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }
}
