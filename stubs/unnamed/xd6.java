// Stand-in for Play services tasks (TaskCompletionSource, minified): only the members the fragments call.
package unnamed;

public class xd6 {
    /** The source's task. */
    public r59 a;
}
