// Stand-in for React Native (com.facebook.react.devsupport.inspector.TracingState): only the members the fragments call.
package com.facebook.react.devsupport.inspector;

public enum TracingState {
    ENABLED_IN_BACKGROUND_MODE,
    ENABLED_IN_CDP_MODE
}
