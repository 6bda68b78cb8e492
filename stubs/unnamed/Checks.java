// Stand-in for a renamed library type that DispatchAdapter names (Play services Preconditions); only the members it calls.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
