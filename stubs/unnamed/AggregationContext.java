// Stand-in for ML Kit barcode (the detector's logging context, renamed): only the members the fragments call.
package unnamed;

public class AggregationContext {
    public Object options;
}
