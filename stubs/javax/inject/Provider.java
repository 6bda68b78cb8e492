// Stand-in for javax.inject (Provider): only the members the fragments call.
package javax.inject;

public interface Provider<T> {
    T get();
}
