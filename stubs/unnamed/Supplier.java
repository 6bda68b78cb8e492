// Stand-in for a renamed library type that DispatchAdapter names (Guava Supplier); only the members it calls.
package unnamed;

public interface Supplier {
    Object get();
}
