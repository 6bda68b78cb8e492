// Stand-in for a library callback (renamed): only the members the fragments call.
package unnamed;

public interface RegisteredCallback {
}
