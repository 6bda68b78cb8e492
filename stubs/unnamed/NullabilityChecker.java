// Stand-in for kotlin-reflect (Kotlin descriptors, NullabilityChecker, renamed): only the members the fragments call.
package unnamed;

public final class NullabilityChecker {
    private NullabilityChecker() {
    }

    public static boolean isSubtypeOfAny(Object state, TypeNode type, SupertypePolicy policy) {
        throw new UnsupportedOperationException();
    }
}
