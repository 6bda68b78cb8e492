// Stand-in for Glide (HardwareConfigState, renamed): only the members the fragments call.
package unnamed;

public final class DeviceFlags {
    public static boolean hooksEnabled;
    public static boolean hooksSupported;

    private DeviceFlags() {
    }
}
