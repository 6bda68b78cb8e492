// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

/** A converter, with the JavaScript type it expects. */
public abstract class xm6 {
    public abstract ExpectedType c();
}
