// Stand-in for kotlin-reflect (the file facade of the JVM type mapper, renamed): only the members the fragments call.
package unnamed;

public final class JvmTypeMapper_kt {
    private JvmTypeMapper_kt() {
    }

    /** The JVM descriptor of type. */
    public static String descriptorOf(Class<?> type) {
        throw new UnsupportedOperationException();
    }
}
