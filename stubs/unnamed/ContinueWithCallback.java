// Stand-in for Play services tasks (the continueWithTask completion listener, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.CancellationException;

/** Runs continuation on a finished task and passes the outcome of the task it returns to resultTask. */
public class ContinueWithCallback implements SuccessListener, FailureListener, CancelListener {
    public ContinueWithFunction continuation;
    public final MutableTask resultTask = new MutableTask();

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setException(new CancellationException());
    }
}
