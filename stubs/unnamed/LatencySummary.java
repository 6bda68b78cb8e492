// Stand-in for ML Kit common (a latency statistics proto, renamed): only the members the fragments call.
package unnamed;

public class LatencySummary {
    public final RecordBuilder record;

    public LatencySummary(RecordBuilder record) {
        this.record = record;
    }
}
