// Stand-in for Firebase datatransport (ClientMetrics, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

public class MetricsSnapshot {
    public final TimeWindow window;
    public final List sources;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public MetricsSnapshot(TimeWindow window, List sources, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.sources = sources;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
