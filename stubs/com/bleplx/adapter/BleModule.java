// Stand-in for react-native-ble-plx (com.bleplx.adapter.BleModule): only the members the fragments call.
package com.bleplx.adapter;

import unnamed.BleCallback;
import unnamed.BleRequest;

public class BleModule {
    /** Reports an operation's error to its callback. */
    public static void H(BleModule module, BleCallback callback, BleRequest request, Throwable error) {
        throw new UnsupportedOperationException();
    }
}
