// Stand-in for Play services tasks (a completion-listener holder, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.CancellationException;

/** Holds a listener and the object it is called under (a lock, or the continuation of a chained task). */
public class TaskCallbackHolder implements SuccessListener, FailureListener, CancelListener {
    public Object context = new Object();
    public Object listener;
    public final MutableTask task = new MutableTask();

    @Override
    public void onSuccess(Object result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        task.setException(exception);
    }

    @Override
    public void onCanceled() {
        task.setException(new CancellationException());
    }
}
