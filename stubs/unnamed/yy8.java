// Stand-in for kotlinx-coroutines (kotlinx.coroutines.internal.SystemPropsKt systemProp, minified): only the members the fragments call.
package unnamed;

public abstract class yy8 {
    /** Reads an int system property, or gives the default when it is unset. defaultsMask is R8's default-argument mask. */
    public static int b(int defaultValue, int defaultsMask, String propertyName) {
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + '\'', e);
        }
    }
}
