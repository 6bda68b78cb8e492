// Stand-in for a renamed library listener: only the members the fragments call.
package unnamed;

public interface sn3 {
    /** release. */
    void c();
}
