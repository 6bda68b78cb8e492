// Stand-in for Firebase datatransport (EventInternal.Builder, renamed): only the members the fragments call.
package unnamed;

import java.util.Map;

public class EventBuilder {
    public final int kind;
    public Map metadata;
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public PayloadHolder payload;
    public Integer code;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Checks no required fields, unlike the datatransport builder, which throws
     * IllegalStateException when one is unset.
     */
    public EventEnvelope build() {
        EventEnvelope event = new EventEnvelope();
        event.transportName = transportName;
        event.timestampMs = timestampMs;
        event.uptimeMs = uptimeMs;
        event.payload = payload;
        event.code = code;
        event.metadata = metadata;
        return event;
    }
}
