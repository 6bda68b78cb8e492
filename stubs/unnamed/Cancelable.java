// Stand-in for a renamed library callback (a cancel handle): only the members the fragments call.
package unnamed;

public interface Cancelable {
    void cancel();
}
