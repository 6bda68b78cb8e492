// Stand-in for a renamed library interface (a closeable scope): only the members the fragments call.
package unnamed;

public interface ResourceScope {
    void close();
}
