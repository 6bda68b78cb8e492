// Stand-in for ML Kit common (a log record's status, renamed): only the members the fragments call.
package unnamed;

public class TaskStatus {
}
