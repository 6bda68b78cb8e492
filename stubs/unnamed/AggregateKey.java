// Stand-in for ML Kit common (an aggregation key, renamed): only the members the fragments call.
package unnamed;

public class AggregateKey {
}
