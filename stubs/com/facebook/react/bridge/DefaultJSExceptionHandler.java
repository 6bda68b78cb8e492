// Stand-in for React Native (DefaultJSExceptionHandler): only the members the fragments call.
package com.facebook.react.bridge;

public class DefaultJSExceptionHandler {
    public void handleException(Exception e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        throw new RuntimeException(e);
    }
}
