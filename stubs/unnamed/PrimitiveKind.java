// Stand-in for kotlin-reflect (the JVM primitive type enum, renamed): only the members the fragments call.
package unnamed;

public enum PrimitiveKind {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
