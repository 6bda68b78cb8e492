// Stand-in for Firebase datatransport (LogSourceMetrics, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

public class SourceMetrics {
    public static final int DEFAULT_CAPACITY = 10;

    public final String name;
    public final List drops;

    public SourceMetrics(String name, List drops) {
        this.name = name;
        this.drops = drops;
    }
}
