// Stand-in for React Native (ReadableMap): only the members the fragments call.
package com.facebook.react.bridge;

public interface ReadableMap {
}
