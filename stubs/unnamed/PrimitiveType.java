// Stand-in for kotlin-reflect (PrimitiveType, renamed): only the members the fragments call.
package unnamed;

public enum PrimitiveType {
    BOOLEAN,
    INT
}
