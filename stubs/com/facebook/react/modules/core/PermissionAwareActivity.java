// Stand-in for React Native (com.facebook.react.modules.core.PermissionAwareActivity): only the members the fragments call.
package com.facebook.react.modules.core;

/** An activity that React Native can ask about runtime permissions. */
public interface PermissionAwareActivity {
    boolean shouldShowRequestPermissionRationale(String permission);
}
