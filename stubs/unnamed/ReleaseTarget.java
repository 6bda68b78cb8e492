// Stand-in for a renamed library class (a counted releasable owner): only the members the fragments call.
package unnamed;

public class ReleaseTarget {
    public int pending;

    public void release(Object argument) {
    }
}
