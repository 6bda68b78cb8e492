// Stand-in for React Native (StatusBarModule, a setColor lambda as R8 named it): only the members the fragments call.
package com.facebook.react.modules.statusbar;

import android.app.Activity;

public class StatusBarModule {
    public static void a(Activity activity, String color) {
        throw new UnsupportedOperationException();
    }
}
