// Stand-in for ML Kit common (a log record's details, renamed): only the members the fragments call.
package unnamed;

public class TaskRecordDetails {
    public TaskStatus status;
    public Object model;
}
