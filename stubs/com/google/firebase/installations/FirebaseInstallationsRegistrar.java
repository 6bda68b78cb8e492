// Stand-in for firebase-installations' registrar: only the minified factory DispatchAdapter calls;
// the installations service cannot be had here.
package com.google.firebase.installations;

import unnamed.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        throw new UnsupportedOperationException("Firebase installations are not available");
    }
}
