// Stand-in for ML Kit (a success listener that completes a task source held in target, renamed): only the members the fragments call.
package unnamed;

public class TaskListenerAdapter implements SuccessListener {
    public final Object target;

    public TaskListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        throw new UnsupportedOperationException();
    }
}
