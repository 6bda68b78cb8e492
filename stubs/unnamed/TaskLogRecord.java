// Stand-in for ML Kit common (a log record builder, renamed): only the members the fragments call.
package unnamed;

public class TaskLogRecord {
    public Object details;
    public LogEventInfo event;
}
