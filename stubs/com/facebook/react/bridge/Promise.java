// Stand-in for React Native (com.facebook.react.bridge.Promise): only the members the fragments call.
package com.facebook.react.bridge;

/** The answer a native module gives to a JavaScript call that awaits a result. */
public interface Promise {
    void resolve(Object value);
}
