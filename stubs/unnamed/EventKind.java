// Stand-in for ML Kit common (the logged event types, renamed): only the members the fragments call.
package unnamed;

public enum EventKind {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
