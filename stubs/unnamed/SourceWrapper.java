// Stand-in for a renamed library type that DispatchAdapter names (okio); only the members it calls.
package unnamed;

public class SourceWrapper {
    public final RawSource source;

    public SourceWrapper(RawSource source) {
        this.source = source;
    }
}
