// Stand-in for firebase-components (Qualified, renamed): only the members the fragments call.
package unnamed;

/** The key of an interface a component provides or depends on; equal for the same class. */
public final class i25 {
    public final Class<?> type;

    private i25(Class<?> type) {
        this.type = type;
    }

    // For PointerEventsMapper: a key qualified by an annotation.
    public Class<?> qualifier;

    public i25(Class<?> qualifier, Class<?> type) {
        this.type = type;
        this.qualifier = qualifier;
    }

    public static i25 a(Class<?> type) {
        return new i25(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i25 && ((i25) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
