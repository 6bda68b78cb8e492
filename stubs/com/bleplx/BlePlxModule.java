// Stand-in for react-native-ble-plx (BlePlxModule): only the members the fragments call.
package com.bleplx;

public class BlePlxModule {
    /** Sends an event with its value. */
    public static void i(BlePlxModule module, unnamed.kx1 event, Object value) {
        throw new UnsupportedOperationException();
    }
}
