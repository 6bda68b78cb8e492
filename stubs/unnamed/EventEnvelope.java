// Stand-in for Firebase datatransport (EventInternal, renamed): only the members the fragments call.
package unnamed;

import java.util.Map;

public class EventEnvelope {
    public String transportName;
    public PayloadHolder payload;
    public long timestampMs;
    public long uptimeMs;
    public Integer code;
    public Map<String, String> metadata;
}
