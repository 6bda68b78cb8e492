// Stand-in for React Native (com.facebook.react.bridge.Callback): only the members the fragments call.
package com.facebook.react.bridge;

/** A callback that JavaScript or a native module hands over; invoked with any number of arguments. */
public interface Callback {
    void invoke(Object... args);
}
