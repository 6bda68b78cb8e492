// Stand-in for Guava (FutureCallback, minified): only the members the fragments call.
package unnamed;

public interface yi2 {
    /** onSuccess. */
    void b(Object result);

    /** onFailure. */
    void j(Throwable t);
}
