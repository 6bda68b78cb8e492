// Stand-in for Play services tasks' TaskCompletionSource (renamed): only the members the app calls.
package unnamed;

public class TaskSource {
    public final PendingTask task = new PendingTask();
}
