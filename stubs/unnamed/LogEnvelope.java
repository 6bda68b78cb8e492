// Stand-in for ML Kit common (a log event wrapper, renamed): only the members the fragments call.
package unnamed;

public class LogEnvelope {
    public final RecordBuilder record;
    public final int priority;

    public LogEnvelope(RecordBuilder record, int priority) {
        this.record = record;
        this.priority = priority;
    }
}
