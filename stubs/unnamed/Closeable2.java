// Stand-in for a renamed library interface (a closeable resource): only the members the fragments call.
package unnamed;

public interface Closeable2 {
    void close();
}
