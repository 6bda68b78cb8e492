// Stand-in for ML Kit common (an aggregated event proto, renamed): only the members the fragments call.
package unnamed;

public class AggregatedEvent {
    public final ThemeAttributes fields;

    public AggregatedEvent(ThemeAttributes fields) {
        this.fields = fields;
    }
}
