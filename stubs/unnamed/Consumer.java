// Stand-in for a renamed library type that DispatchAdapter names (androidx.core Consumer); only the members it calls.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
