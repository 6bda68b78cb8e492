// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

public final class wf8 {
    /** The expected type that accepts any of the given ones. */
    public static ExpectedType b(ExpectedType[] types) {
        throw new UnsupportedOperationException();
    }
}
