// Stand-in for firebase-components (Qualified, renamed): only the members the fragments call.
package unnamed;

/** The key of an interface a component provides or depends on; equal for the same class. */
public final class InterfaceKey {
    public final Class<?> type;

    private InterfaceKey(Class<?> type) {
        this.type = type;
    }

    public static InterfaceKey of(Class<?> type) {
        return new InterfaceKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InterfaceKey && ((InterfaceKey) other).type.equals(type);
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
