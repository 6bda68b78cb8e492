// Stand-in for Play services tasks (OnCompleteListener, renamed): only the members the fragments call.
package unnamed;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
