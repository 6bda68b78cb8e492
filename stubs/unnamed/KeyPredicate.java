// Stand-in for a renamed library type that DispatchAdapter names (Guava Predicate); only the members it calls.
package unnamed;

public interface KeyPredicate {
    boolean matches(Object key);
}
