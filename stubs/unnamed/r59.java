// Stand-in for Play services tasks (com.google.android.gms.tasks.Task, renamed): only the members the fragments call.
package unnamed;

/** An asynchronous result with success, failure and completion listeners. */
public abstract class r59 {
    public abstract r59 d(e83 executor, jn listener);

    public abstract r59 c(e83 executor, v50 listener);

    public abstract r59 i(jn listener);
}
