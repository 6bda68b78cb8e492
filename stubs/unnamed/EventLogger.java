// Stand-in for ML Kit common (the vision event logger, renamed): only the members the fragments call.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

public class EventLogger {
    /** Language tags of the system locales, built once and shared. */
    public static TagList languageTags;

    public String appId;
    public String appVersion;
    public Optional configuredVersion = Optional.empty();
    public Supplier<String> versionSource;
    public Object extras;
    public EventSink sink;
    public final HashMap pendingAggregates = new HashMap();

    public String getSessionId() {
        return null;
    }

    /** The value at the given percentile of an ascending list of longs. */
    public static long percentile(List sorted, double percentile) {
        int index = (int) Math.round(percentile / 100.0d * (sorted.size() - 1));
        return (Long) sorted.get(Math.max(0, Math.min(index, sorted.size() - 1)));
    }
}
