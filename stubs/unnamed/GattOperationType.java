// Stand-in for RxAndroidBle (BleGattOperationType, renamed): only the members the fragments call.
package unnamed;

public class GattOperationType {
    public static final GattOperationType CONNECTION_STATE = new GattOperationType("CONNECTION_STATE");

    public final String description;

    public GattOperationType(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleGattOperation{description='" + description + "'}";
    }
}
