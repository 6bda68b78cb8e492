// Stand-in for ML Kit common (the log-event task, renamed): only the members the fragments call.
package unnamed;

/** Logs one event for the logger; nothing is sent anywhere here. */
public class EventLogTask implements Runnable {
    public final EventLogger logger;
    public final LogEnvelope envelope;
    public final EventKind eventKind;
    public final String sessionId;
    public final int kind;

    public EventLogTask(EventLogger logger, LogEnvelope envelope, EventKind eventKind, String sessionId, int kind) {
        this.logger = logger;
        this.envelope = envelope;
        this.eventKind = eventKind;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
