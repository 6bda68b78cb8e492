// Stand-in for Firebase datatransport (PersistedEvent, renamed): only the members the fragments call.
package unnamed;

public class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventEnvelope event;

    public StoredEvent(long id, TransportContext context, EventEnvelope event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
