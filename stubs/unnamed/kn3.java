// Stand-in for a renamed library listener lifecycle (reset and release of a listener): only the members the fragments call.
package unnamed;

public interface kn3 {
    void onReset(sn3 listener);

    void release(sn3 listener);
}
