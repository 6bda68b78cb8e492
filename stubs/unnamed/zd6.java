// Stand-in for Play services tasks (TaskExecutors, renamed): only the members the fragments call.
package unnamed;

public final class zd6 {
    /** Runs each listener at once on the calling thread. */
    public static final e83 a = Runnable::run;
}
