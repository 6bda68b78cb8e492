// Stand-in for React Native (com.facebook.react.modules.permissions.PermissionsModule): only the members the fragments call.
package com.facebook.react.modules.permissions;

/** The PermissionsAndroid module: the result strings it hands to JavaScript. */
public class PermissionsModule {
    public final String GRANTED = "granted";
    public final String DENIED = "denied";
    public final String NEVER_ASK_AGAIN = "never_ask_again";
}
