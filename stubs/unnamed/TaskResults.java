// Stand-in for Play services tasks (Tasks, renamed): only the members the fragments call.
package unnamed;

public final class TaskResults {
    private TaskResults() {
    }

    /** A task already completed with value. */
    public static <T> Task forResult(T value) {
        Task task = new Task();
        task.result = value;
        task.isComplete = true;
        return task;
    }

    // For SwitchedCallback: a PendingTask already completed with value.
    public static PendingTask forValue(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }
}
