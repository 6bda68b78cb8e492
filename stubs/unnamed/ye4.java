// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

/** A type converter: whether it is trivial, the JavaScript type it expects, and the conversion. */
public abstract class ye4 {
    public abstract boolean a();

    public abstract ExpectedType c();

    public abstract Object d(Object value, ff context, boolean force);
}
